/*
 * Splits greedily from the left: takes the longest leading dictionary word, then repeats on the
 * rest, and a remainder with no word at its start becomes one final segment. If "local" is the
 * longest known start of "localname" and "name" is a word, the result is [local, name].
 */
package fr.prineno.nlpse.segmenters;

import fr.prineno.aspellj.AspellJ;

import java.util.ArrayList;
import java.util.List;

public class PrefixSegmenter implements ISegmenter {
	
	public static void main(String [] args) {
		PrefixSegmenter ps = new PrefixSegmenter(new AspellJ("en_US"));
		System.out.println(ps.getSegments("localname"));
		System.out.println(ps.getSegments("trytounderstandthat"));
		System.out.println(ps.getSegments("edate"));
	}
	
	private AspellJ dict;
	
	public PrefixSegmenter(AspellJ dict) {
		this.dict=dict;
	}
	
	@Override
	public List<String> getSegments(String s) {
		return getPrefixes(s,new ArrayList<String>());
	}
	
	private List<String> getPrefixes(String s, List<String> prefixes) {
		String currentPrefix = getLongestPrefix(s);
		if(currentPrefix.equals(s)) {
			prefixes.add(s);
			return prefixes;
		}
		int end = currentPrefix.length();
		prefixes.add(currentPrefix);
		return getPrefixes(s.substring(end),prefixes);
	}
	
	private String getLongestPrefix(String s) {
		int len = s.length();
		String lastString = s;
		// Trying every length and keeping the last hit yields the longest; with no hit, s itself
		// comes back.
		for(int i=1;i<len+1;i++) {
			String currentString = s.substring(0, i);
			if(dict.exists(currentString)) {
				lastString = currentString;
			}
		}
		return lastString;
	}

}
