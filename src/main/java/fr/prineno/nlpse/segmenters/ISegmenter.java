/*
 * Common contract: turn one string into its ordered list of segments.
 */
package fr.prineno.nlpse.segmenters;

import java.util.List;

public interface ISegmenter {
	public List<String> getSegments(String s);
}
