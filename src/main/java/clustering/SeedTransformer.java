package clustering;

import org.apache.commons.collections15.Transformer;

/**
 * PageRank prior: 1.0 for the seed vertex and 0.0 for every other vertex.
 */
public class SeedTransformer<V> implements Transformer<V, Double> 
{
	V seed;
	
	public SeedTransformer(V seed)
	{
		this.seed = seed;
	}
	
	public Double transform(V vertex)
	{
		return seed.equals(vertex) ? 1.0 : 0.0;
	}
}
