/*
 * Runs the clusterer from seed vertex 1 with its standard output and error captured, then checks
 * what it printed. One test uses the karate data set and the other uses a file that cannot be
 * read.
 */
package clustering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class GraphClustererTest 
{
	@Test
	public void clustersTheKarateClubAroundMemberOne()
	{
		clusterize("data/karate.csv");
		String printed = out.toString();
		for(Frame frame : Frame.getFrames())
			frame.dispose();
		
		// The expected value is joined as a double, so the printed text must match Double.toString
		// exactly.
		assertTrue(printed.contains("MIN CONDUCTANCE: " + (10.0 / 76)));
		// Adding 9 skips the nine characters of "CLUSTER: ". The members are compared as sets, so
		// their order does not matter.
		String cluster = printed.substring(printed.indexOf("CLUSTER: ") + 9).trim();
		assertEquals(new HashSet<String>(Arrays.asList("1,2,3,4,5,6,7,8,11,12,13,14,17,18,20,22".split(","))),
			new HashSet<String>(Arrays.asList(cluster.split(","))));
	}
	
	@Test
	public void reportsAFileThatCannotBeRead()
	{
		clusterize("data/missing.csv");
		// On a read failure clusterize returns before clustering, so nothing reaches standard
		// output and no frame is shown. Frames disposed by the other test also count as not
		// displayable.
		assertTrue(err.toString().startsWith("Cannot read data/missing.csv"));
		assertEquals("", out.toString());
		for(Frame frame : Frame.getFrames())
			assertFalse(frame.isDisplayable());
	}
	
	/**
	 * JUnit 4 makes a new instance for each test, so each test starts with empty buffers.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	ByteArrayOutputStream err = new ByteArrayOutputStream();
	
	void clusterize(String path)
	{
		PrintStream stdout = System.out, stderr = System.err;
		System.setOut(new PrintStream(out));
		System.setErr(new PrintStream(err));
		// The finally block restores the real streams even if clusterize throws.
		try
		{
			new GraphClusterer().clusterize(1, path);
		}
		finally
		{
			System.setOut(stdout);
			System.setErr(stderr);
		}
	}
}
