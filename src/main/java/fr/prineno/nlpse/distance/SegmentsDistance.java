package fr.prineno.nlpse.distance;

/**
 * This class provides a method to get a similarity value between two string arrays
 *
 */
public class SegmentsDistance {

	/**
	 * Calculate a simple word-level similarity between two sets of strings
	 * 
	 * @param segments1 first set of words
	 * @param segments2 second set of words
	 * @return the similarity
	 */
	public static float getSimilarity(String[] segments1, String[] segments2) {
		// {a, b} vs {A, c, d}: distance 2, similarity 1-2/3 ≈ 0.33. Two empty arrays give NaN.
		float dist = getDistance(segments1, segments2);
		float card = Math.max(segments1.length, segments2.length);
		return 1 - dist / card;
	}
	

	/**
	 * Calculate simple word-level distances between two sets of strings
	 * 
	 * @param segments1 first set of words
	 * @param segments2 second set of words
	 * @return the distance
	 */
	private static int getDistance(String segments1[], String segments2[]) {
		// Each word of segments1 counts once at most, on its first case-insensitive equal in
		// segments2 that no earlier word took.
		int i = 0;
		boolean[] taken = new boolean[segments2.length];
		for (String s1: segments1) {
			for (int j = 0; j < segments2.length; j++) {
				if (!taken[j] && s1.toLowerCase().equals(segments2[j].toLowerCase())) {
					taken[j] = true;
					i++;
					break;
				}
			}
		}
		
		int maxLen = Math.max(segments1.length, segments2.length);
		
		return maxLen - i;
	}

	

}
