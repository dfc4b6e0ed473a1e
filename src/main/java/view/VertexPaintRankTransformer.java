/*
 * Colours cluster members green and every other vertex a shade of red, scaled by its ranking score
 * over the score of the first ranked entry.
 */
package view;

import clustering.VertexScore;

import java.awt.Color;
import java.util.List;

import org.apache.commons.collections15.Transformer;

public class VertexPaintRankTransformer<V, Paint> implements Transformer<V, Paint> 
{
	List<VertexScore<V>> pagerank;
	List<V> cluster;
		
	 public VertexPaintRankTransformer(List<VertexScore<V>> ranking, List<V> cluster) 
	 {
		 this.pagerank = ranking;
		 this.cluster = cluster;
	 }

	 public Paint transform(V node) 
	 {
		 if(cluster != null)
		 {
			 if(cluster.contains(node))
				 return (Paint) Color.GREEN;
		 }
		 
		 double score = 0.0;
		 // A vertex missing from the ranking keeps score 0 and comes out black.
		 for(VertexScore s : pagerank)
		 {
			 if(s.getVertex().equals(node))
				 score = s.getScore();
		 }
		 // Score 0.05 against a first score of 0.1 gives 127; Color throws
		 // IllegalArgumentException for values outside 0 to 255.
		 int rgb = (int) (255 * score / pagerank.get(0).getScore());
		 return (Paint) new Color(rgb,0,0);
	 }

}
