/*
 * Starts the program by handing the value 1 and the karate club CSV path to
 * GraphClusterer.clusterize.
 */
package jung;

import clustering.GraphClusterer;

/**
 * Application entry point
 */
public class Main 
{
	public static void main(String[] args)
	{  
		String path_simply_net = "/home/user/Desktop/reteSemplice.txt";
		String path_mike_hidden = "/home/user/Desktop/reteUtentiSampleHidden.arff";
		String karate_club = "/home/user/Desktop/karate.csv";
		GraphClusterer cl = new GraphClusterer();
		cl.clusterize(1,karate_club);
	}
}
