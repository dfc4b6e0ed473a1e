/*
 * Builds a small graph of two triangles joined by a bridge and checks three things against it: the
 * global ranking, how a cluster responds to a null seed or an oversized volume, and how cut edges
 * are removed.
 */
package clustering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LocalSpectralTest 
{
	/**
	 * Two triangles, 1-2-3 and 4-5-6, joined by the edge 3-4.
	 */
	Graph<Integer, Integer> triangles()
	{
		Graph<Integer, Integer> graph = new UndirectedSparseGraph<Integer, Integer>();
		// Edge ids come from the running edge count, so the seven edges are numbered 0 to 6.
		int[][] edges = {{1, 2}, {2, 3}, {1, 3}, {3, 4}, {4, 5}, {5, 6}, {4, 6}};
		for(int[] edge : edges)
			graph.addEdge(graph.getEdgeCount(), edge[0], edge[1]);
		return graph;
	}
	
	@Test
	public void globalRankIsHighestFirst()
	{
		List<VertexScore<Integer>> rank = new LocalSpectral<Integer, Integer>(triangles()).getGlobalRank();
		assertEquals(6, rank.size());
		// Vertices 3 and 4 are the only ones with degree 3 and mirror each other, so either may
		// rank first.
		assertTrue(Arrays.asList(3, 4).contains(rank.get(0).getVertex()));
		for(int i = 1; i < rank.size(); i++)
			assertTrue(rank.get(i - 1).getScore() >= rank.get(i).getScore());
	}
	
	@Test
	public void clusterWithoutSeedAndAboveEveryVolume()
	{
		LocalSpectral<Integer, Integer> spectral = new LocalSpectral<Integer, Integer>(triangles());
		assertFalse(spectral.clusterPageRankPriors(null, 0).isEmpty());
		// 14 is the total degree of the graph (2 × 7 edges), and a bound this large is expected to
		// give an empty cluster.
		assertTrue(spectral.clusterPageRankPriors(1, 14).isEmpty());
	}
	
	@Test
	public void removeCutEdgesKeepsTheEdgesInsideTheCut()
	{
		Graph<Integer, Integer> graph = triangles();
		new LocalSpectral<Integer, Integer>(graph).removeCutEdges(Arrays.asList(1, 2, 3));
		// Of the edges touching {1,2,3}, only 3-4 leaves the set, so 7 edges drop to 6 while the
		// edges inside each triangle remain.
		assertEquals(6, graph.getEdgeCount());
		assertNull(graph.findEdge(3, 4));
		assertNotNull(graph.findEdge(1, 3));
		assertNotNull(graph.findEdge(4, 5));
	}
}
