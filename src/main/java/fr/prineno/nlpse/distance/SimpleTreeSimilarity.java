package fr.prineno.nlpse.distance;

import fr.prineno.nlpse.dependencies.Node;

import java.util.ArrayList;
import java.util.List;

import org.simmetrics.metrics.Levenshtein;

/**
 * Calculate a simple weighted tree similarity based on token equality,
 * with higher weights for nodes closer to the root
 */
public class SimpleTreeSimilarity
{
	private static Levenshtein lev = new Levenshtein();

	/**
	 * Returns the similarity score for two dependency trees
	 * 
	 * @param src
	 *            root of the first tree
	 * @param tgt
	 *            root of the second tree
	 * @return the similarity
	 */
	public static float getSimilarity(Node src, Node tgt)
	{
		// Position i weighs 2^(maxDepth-i). Depths 2 and 3: weights 8, 4, 2, maximum 14; if both
		// compared tokens match, 12/14 ≈ 0.86.
		int maxDepth = Math.max(src.depth(), tgt.depth());
		boolean stop = false;
		List<Float> sims = new ArrayList<Float>();
		while (!stop)
		{
			float sim = equalsSim(src.token, tgt.token);
			sims.add(sim);
			// Stops when either chain ends, so only the first min-depth positions are compared.
			stop = (src.slave == null || tgt.slave == null);
			src = src.slave;
			tgt = tgt.slave;
		}
		
		double sim = 0;
		for (int i = 0; i < sims.size(); i++)
		{
			double curSim = Math.pow(2, (maxDepth - i)) * sims.get(i);
			sim += curSim;
		}
		
		double maxSim = 0;
		for (int i = 0; i < maxDepth; i++)
		{
			double curSim = Math.pow(2, (maxDepth - i));
			maxSim += curSim;
		}
		
		return (float) sim / (float) maxSim;
	}

	/**
	 *
	 * @param s1
	 * @param s2
	 * @return the similarity (1.0 or 0.0)
	 */
	private static float equalsSim(String s1, String s2)
	{
		// Exact, case-sensitive match; s1 must not be null.
		if (s1.equals(s2))
		{
			return 1;
		}
		return 0;
	}

}
