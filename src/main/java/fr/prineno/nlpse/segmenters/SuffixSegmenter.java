/*
 * Mirror of PrefixSegmenter working from the right: peels off the longest trailing dictionary
 * word, then repeats on what lies before it, and a remainder with no word at its end becomes the
 * first segment.
 */
package fr.prineno.nlpse.segmenters;

import fr.prineno.aspellj.AspellJ;

import java.util.LinkedList;
import java.util.List;

public class SuffixSegmenter implements ISegmenter {
	
	public static void main(String [] args) {
		SuffixSegmenter ss = new SuffixSegmenter(new AspellJ("en_US"));
		System.out.println(ss.getSegments("localname"));
		System.out.println(ss.getSegments("trytounderstandthat"));
		System.out.println(ss.getSegments("edate"));
	}
	
	private AspellJ dict;
	
	public SuffixSegmenter(AspellJ dict) {
		this.dict=dict;
	}
	
	@Override
	public List<String> getSegments(String s) {
		return getSuffixes(s,new LinkedList<String>());
	}
	
	private List<String> getSuffixes(String s, List<String> suffixes) {
		String currentSuffix = getLongestSuffix(s);
		if(currentSuffix.equals(s)) {
			// Inserting at the front keeps the segments in left-to-right order.
			suffixes.add(0,s);
			return suffixes;
		}
		int end = currentSuffix.length();
		int len = s.length();
		suffixes.add(0,currentSuffix);
		return getSuffixes(s.substring(0,len-end),suffixes);
	}
	
	private String getLongestSuffix(String s) {
		int len = s.length();
		String lastString = s;
		// As the start moves leftward the last hit is the longest suffix; i equal to 0 tests s
		// itself.
		for(int i=len;i>=0;i--) {
			String currentString = s.substring(i, len);
			if(dict.exists(currentString)) {
				lastString = currentString;
			}
		}
		return lastString;
	}

}
