/*
 * Paints vertices green when the given cluster contains them and red otherwise.
 */
package view;

import java.awt.Color;
import java.util.Collection;

import org.apache.commons.collections15.Transformer;

public class VertexPaintTransformer<V, Paint> implements Transformer<V, Paint> 
{
	Collection<V> cluster;
		
	 public VertexPaintTransformer(Collection<V> cluster) 
	 {
		 this.cluster = cluster;
	 }

	 public Paint transform(V node) 
	 {
		 // Membership goes through the collection's contains, so the equality of V decides the
		 // colour.
		 if(cluster.contains(node))
		 {
			 return (Paint) Color.GREEN;
		 }
		 else
			 return (Paint) Color.RED;
	 }

}
