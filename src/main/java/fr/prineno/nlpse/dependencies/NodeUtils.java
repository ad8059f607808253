package fr.prineno.nlpse.dependencies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Utility static methods for Node lists
 *
 */
public class NodeUtils
{

	/**
	 * 
	 * Returns the tokens of the n most frequent nodes in a list of nodes
	 * 
	 * @param nodes
	 * @param n
	 * @return tokens of the most frequent nodes
	 */
	public static List<String> mostFrequentMasters(List<Node> nodes, int n)
	{
		// n must not be negative, or the ArrayList constructor throws.
		List<String> masters = new ArrayList<String>(n);
		Map<String,Integer> occ = new HashMap<String,Integer>();
		for (Node node : nodes)
		{
			if (occ.get(node.token) == null)
			{
				occ.put(node.token, 1);
			}
			else
			{
				int o = occ.get(node.token);
				o++;
				occ.put(node.token, o);
			}
		}
		int stop = Math.min(occ.size(), n);
		for (int i=0; i<stop; i++)
		{
			// Ties keep the first entry in HashMap order, which is unspecified, so equally
			// frequent tokens come back in no fixed order.
			int curMax = 0;
			String curMaxString = "";
			for (Map.Entry<String,Integer> e : occ.entrySet())
			{
				if (e.getValue() > curMax)
				{
					curMax = e.getValue();
					curMaxString = e.getKey();
				}
			}
			occ.remove(curMaxString);
			masters.add(curMaxString);
		}
		return masters;
		
	}
}
