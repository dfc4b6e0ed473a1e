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

	 /**
	  * Members are green and the rest red; cluster must not be null.
	  */
	 public Paint transform(V node) 
	 {
		 if(cluster.contains(node))
		 {
			 @SuppressWarnings("unchecked")
			Paint p = (Paint) new Color(0,255,0);
			 return p;
		 }
		 else
			 return (Paint) Color.RED;
	 }

}
