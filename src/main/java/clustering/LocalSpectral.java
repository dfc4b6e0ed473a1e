/*
 * Ranks the vertices of a shared JUNG graph with PageRank, plain or with priors built from a seed
 * vertex, and cuts a low-conductance cluster out of the ranking. clusterPageRankPriors divides
 * each score by the vertex degree and sorts the scores. It then sweeps ever longer prefixes and
 * keeps the one with the smallest conductance whose volume lies inside the allowed window.
 * removeCutEdges changes the graph in place, so any ranking run after it sees the pruned edges.
 */
package clustering;

import edu.uci.ics.jung.algorithms.scoring.PageRank;
import edu.uci.ics.jung.algorithms.scoring.PageRankWithPriors;
import edu.uci.ics.jung.graph.Graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections15.Transformer;

public class LocalSpectral<V,E> 
{
	Graph<V,E> graph; 
	/**
	 * PageRank jump parameter passed to both the plain and the seeded ranking.
	 */
	double alpha = 0.15;
	
	/**
	 * @return the graph
	 */
	public Graph<V, E> getGraph() {
		return graph;
	}

	/**
	 * @param graph the graph to set
	 */
	public void setGraph(Graph<V, E> graph) {
		this.graph = graph;
	}

	public LocalSpectral(Graph<V,E> input)
	{
		graph = input;
	}	
	
	/**
	 * @param cut vertices whose edges to vertices outside the cut are removed
	 */
	public void removeCutEdges(List<V> cut)
	{		
		// Only edges leaving the cut are removed; edges between two cut vertices stay, and
		// cut.contains scans the whole list each time.
		for(V vertex : cut)
		{
			// copy, since edges are removed while iterating
			Collection<E> out_edges = new ArrayList<E>(this.graph.getOutEdges(vertex));
			
			for(E edge : out_edges)
			{
				V opposite_vertex = this.graph.getOpposite(vertex, edge);
				
				if(!cut.contains(opposite_vertex))
					this.graph.removeEdge(edge);
			}
		}
	}
	
	public List<VertexScore<V>> getGlobalRank() 
	{
		// Create a Pagerank without priors
		PageRankWithPriors rank = new PageRank(graph,alpha);
	
		// evaluate
		rank.evaluate();
				
		// Get ranking vertexs
		Collection<V> vertexs = this.graph.getVertices();		
		Iterator<V> vertexsIterator = vertexs.iterator();
		ArrayList<VertexScore<V>> vertexsScore = new ArrayList<VertexScore<V>>();
		while(vertexsIterator.hasNext())
		{
			V vertex = vertexsIterator.next();
			Double score = (Double) rank.getVertexScore(vertex);
			VertexScore<V> vertexscore = new VertexScore<V>(vertex,score);
			vertexsScore.add(vertexscore);
		}
		Collections.sort(vertexsScore, new VertexScoreComparator());
		return vertexsScore;	
	}
	
	/**
	 * A null seed falls back to plain PageRank; the result is empty when no prefix passes the
	 * volume window.
	 */
	public List<V> clusterPageRankPriors(V seed, double min_volume) 
	{
			PageRankWithPriors rank;
			// Create a Prior transformer
			if(seed != null)
			{
				Transformer transf = new SeedTransformer(seed);
				// Create a Pagerank with prior ranking
				rank = new PageRankWithPriors(graph,transf,alpha);
			}
			else
				// Create a Pagerank without priors
				rank = new PageRank(graph,alpha);
			
			// evaluate
			rank.evaluate();
		
			// Get ranking vertexs
			Collection<V> vertexs = this.graph.getVertices();		
			Iterator<V> vertexsIterator = vertexs.iterator();
			ArrayList<VertexScore<V>> vertexsScore = new ArrayList<VertexScore<V>>();
			while(vertexsIterator.hasNext())
			{
				V vertex = vertexsIterator.next();
				Double score = (Double) rank.getVertexScore(vertex);
				
				// A vertex with no incident edges gives score/0, which as a Double is infinite, or
				// NaN when the score is zero.
				int degree = this.graph.getIncidentEdges(vertex).size();
				
				VertexScore<V> vertexscore = new VertexScore<V>(vertex,score/degree);
				vertexsScore.add(vertexscore);
			}
			Collections.sort(vertexsScore, new VertexScoreComparator());
			
			// Sweep over prefixes of the ranking for the minimum-conductance subset
			System.out.println("\n\nClustering with prior seed: "+seed);		
			// Sum of all degrees, each edge being counted at both ends.
			int volume_graph = 2 * graph.getEdgeCount();	
			// Integer division happens before doubling: 156 gives 104, 200 gives 132.
			double max_volume = ((volume_graph / 3) * 2);
			
			// If no prefix qualifies, the index stays -1 and the loop that builds the cluster adds
			// nothing.
			double min_conductance_subset = 100.;
			int min_conductance_index = -1; 
		
			int subsets_count = vertexsScore.size();
			// Prefix i holds the first i ranked vertices, so i = 0 is empty and the full ranking
			// is never tested; each pass rebuilds the prefix from scratch.
			for(int i = 0; i < subsets_count; i++)
			{			
				int volume_subset = 0;
				ArrayList<V> subset = new ArrayList<V>();
				for(int j = 0; j < i; j++)
					subset.add(vertexsScore.get(j).getVertex());
				int edge_boundary = 0;
				for(int j = 0; j < i; j++)
				{
					volume_subset += graph.getIncidentEdges(vertexsScore.get(j).getVertex()).size();
		
					Collection<E> edges = graph.getOutEdges(vertexsScore.get(j).getVertex());
					for(E out_edge : edges)
					{
						V opposite = graph.getOpposite(vertexsScore.get(j).getVertex(), out_edge);
						// An out-edge to a vertex outside the prefix counts as crossing the cut.
						if(!subset.contains( opposite))
							edge_boundary++;
					}
				}
				if(volume_subset > 0)
				{
					double minvolume = volume_subset;
					// Conductance divides by the smaller side: with volume_graph 156, a prefix of
					// volume 100 and 10 boundary edges gives 10 / 56, about 0.18.
					if(volume_subset > volume_graph - volume_subset)
						minvolume = volume_graph - volume_subset;
					double conductance = edge_boundary / minvolume;
					// Both volume bounds are strict, and a tie in conductance keeps the shorter,
					// earlier prefix because of the strict less-than.
					if(volume_subset > min_volume && volume_subset < max_volume) 
					{
						if(conductance < min_conductance_subset)
						{
							min_conductance_subset = conductance;
							min_conductance_index = i;
						}
					}
				}
			}
			
			System.out.println("MIN CONDUCTANCE: "+min_conductance_subset);
			System.out.println("CLUSTER: ");
			
			List<V> cluster = new ArrayList<V>();
			
			// Rebuilds the winning prefix: the first min_conductance_index vertices of the sorted
			// ranking.
			for(int i = 0; i < min_conductance_index; i++)
				cluster.add(vertexsScore.get(i).getVertex());
							
			// print cluster
			String node_list = "";
			for(V node : cluster)
			{
				node_list += node.toString()+",";
			}
			System.out.println(node_list);
		
			return cluster;
		}
}
