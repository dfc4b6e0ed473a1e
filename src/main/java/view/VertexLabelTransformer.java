/*
 * Labels each vertex with its toString text.
 */
package view;

import org.apache.commons.collections15.Transformer;

public class VertexLabelTransformer<V, String> implements Transformer<V, String> 
{
	public String transform(V vertex) 
	{
		// String here is the class's type parameter, so this cast is unchecked.
		return (String) vertex.toString();
	}

}
