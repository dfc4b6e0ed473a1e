package clustering;

import edu.uci.ics.jung.algorithms.layout.FRLayout;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;
import edu.uci.ics.jung.visualization.DefaultVisualizationModel;
import edu.uci.ics.jung.visualization.VisualizationModel;
import edu.uci.ics.jung.visualization.VisualizationViewer;

import java.awt.GridLayout;
import java.awt.Paint;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import javax.swing.JFrame;

import org.apache.commons.collections15.Transformer;

import view.VertexLabelTransformer;
import view.VertexPaintRankTransformer;
import view.VertexPaintTransformer;

/**
 * Reads an edge list, clusters it around a seed vertex and shows the ranking and the cluster.
 */
public class GraphClusterer 
{
	/**
	 * @param seed vertex the cluster is grown from
	 * @param path edge list, one undirected edge a line: two vertex numbers separated by a comma
	 */
	public void clusterize(int seed, String path)
	{
		Graph<Integer, Integer> graph = new UndirectedSparseGraph<Integer, Integer>();
		try(BufferedReader reader = new BufferedReader(new FileReader(path)))
		{
			String line;
			while((line = reader.readLine()) != null)
			{
				String[] ends = line.split(",");
				// The edge count names the next edge; a repeated edge is not added.
				graph.addEdge(graph.getEdgeCount(), Integer.valueOf(ends[0].trim()), Integer.valueOf(ends[1].trim()));
			}
		}
		catch(IOException e)
		{
			System.err.println("Cannot read " + path + ": " + e.getMessage());
			return;
		}
		
		LocalSpectral<Integer, Integer> spectral = new LocalSpectral<Integer, Integer>(graph);
		List<VertexScore<Integer>> ranking = spectral.getGlobalRank();
		List<Integer> cluster = spectral.clusterPageRankPriors(seed, 0);
		
		// Both views share one layout, so a vertex stands in the same place in each.
		VisualizationModel<Integer, Integer> model = new DefaultVisualizationModel<Integer, Integer>(new FRLayout<Integer, Integer>(graph));
		JFrame frame = new JFrame("Seed " + seed + ": PageRank and cluster");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(new GridLayout(1, 2));
		frame.getContentPane().add(viewer(model, new VertexPaintRankTransformer<Integer, Paint>(ranking, null)));
		frame.getContentPane().add(viewer(model, new VertexPaintTransformer<Integer, Paint>(cluster)));
		frame.pack();
		frame.setVisible(true);
	}
	
	VisualizationViewer<Integer, Integer> viewer(VisualizationModel<Integer, Integer> model, Transformer<Integer, Paint> paint)
	{
		VisualizationViewer<Integer, Integer> viewer = new VisualizationViewer<Integer, Integer>(model);
		viewer.getRenderContext().setVertexFillPaintTransformer(paint);
		viewer.getRenderContext().setVertexLabelTransformer(new VertexLabelTransformer<Integer, String>());
		return viewer;
	}
}
