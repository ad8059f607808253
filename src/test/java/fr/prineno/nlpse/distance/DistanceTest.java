/*
 * Tests tree similarity, which gives more weight to matches near the root, and segment similarity,
 * on small chains and arrays.
 */
package fr.prineno.nlpse.distance;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.prineno.nlpse.dependencies.Node;

public class DistanceTest {

	/**
	 * Builds from the last token backwards, so tokens[0] becomes the root and each later token
	 * hangs as the slave of the one before it. Every node gets the tag NN.
	 */
	private static Node chain(String... tokens) {
		Node root = null;
		for (int i = tokens.length - 1; i >= 0; i--) {
			Node node = new Node(tokens[i], "NN");
			node.slave = root;
			root = node;
		}
		return root;
	}

	@Test
	public void treeSimilarityWeighsNodesNearTheRoot() {
		assertEquals(1f, SimpleTreeSimilarity.getSimilarity(chain("name", "user"), chain("name", "user")), 1e-6);
		// Adding a third node at the bottom keeps the shared top two but lowers the score from 1
		// to 12/14.
		assertEquals(12f / 14, SimpleTreeSimilarity.getSimilarity(chain("name", "user"), chain("name", "user", "get")), 1e-6);
		assertEquals(4f / 14, SimpleTreeSimilarity.getSimilarity(chain("id", "user"), chain("name", "user", "get")), 1e-6);
	}

	@Test
	public void segmentsSimilarityCountsEachWordOnce() {
		// "a" and "A" count as the same word here.
		assertEquals(1 - 2f / 3, SegmentsDistance.getSimilarity(new String[] {"a", "b"}, new String[] {"A", "c", "d"}), 1e-6);
		assertEquals(1f, SegmentsDistance.getSimilarity(new String[] {"a", "a"}, new String[] {"a", "a"}), 1e-6);
		// Repeats add no matches: only "a" is shared, giving 1/3, the same score as the first
		// case.
		assertEquals(1f / 3, SegmentsDistance.getSimilarity(new String[] {"a", "a", "b"}, new String[] {"a", "c", "c"}), 1e-6);
	}

}
