/*
 * Checks the vertex paints. In the cluster view, members are green and other vertices are red. In
 * the rank view, vertices in the given list are green and the rest are shaded red by score.
 */
package view;

import static org.junit.Assert.assertEquals;

import clustering.VertexScore;

import java.awt.Color;
import java.awt.Paint;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ViewTest 
{
	@Test
	public void clusterMembersAreGreenAndTheRestRed()
	{
		VertexPaintTransformer<Integer, Paint> paint = new VertexPaintTransformer<Integer, Paint>(Arrays.asList(1));
		// Color(0,255,0) equals Color.GREEN.
		assertEquals(new Color(0, 255, 0), paint.transform(1));
		assertEquals(Color.RED, paint.transform(2));
	}
	
	@Test
	public void verticesAreShadedByRank()
	{
		List<VertexScore<Integer>> rank = Arrays.asList(new VertexScore<Integer>(1, 0.5), new VertexScore<Integer>(2, 0.25));
		VertexPaintRankTransformer<Integer, Paint> paint = new VertexPaintRankTransformer<Integer, Paint>(rank, Arrays.asList(2));
		assertEquals(Color.GREEN, paint.transform(2));
		assertEquals(new Color(255, 0, 0), paint.transform(1));
		// With no list, vertex 2 is expected at 127. This matches 255 scaled by its score 0.25
		// over the top score 0.5, which gives 127.5 rounded down.
		assertEquals(new Color(127, 0, 0), new VertexPaintRankTransformer<Integer, Paint>(rank, null).transform(2));
	}
}
