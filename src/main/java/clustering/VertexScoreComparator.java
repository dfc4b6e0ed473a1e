/*
 * Sorts vertex scores in descending order.
 */
package clustering;

import java.util.Comparator;

/**
 * Orders vertex scores highest first.
 */
public class VertexScoreComparator implements Comparator<VertexScore<?>> 
{
	public int compare(VertexScore<?> first, VertexScore<?> second)
	{
		// The arguments are swapped to reverse Double.compare's ascending order.
		return Double.compare(second.getScore(), first.getScore());
	}
}
