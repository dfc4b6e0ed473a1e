/*
 * Pairs a vertex with a double score, set by the constructor and read back through getters.
 */
package clustering;

/**
 * A vertex with its score.
 */
public class VertexScore<V> 
{
	V vertex;
	double score;
	
	public VertexScore(V vertex, double score)
	{
		this.vertex = vertex;
		this.score = score;
	}
	
	public V getVertex()
	{
		return vertex;
	}
	
	public double getScore()
	{
		return score;
	}
}
