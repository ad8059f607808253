/*
 * Chains three splitters: digit runs first, then each non-digit run by separators, then each piece
 * by case changes, and finally lowercases everything. Case splitting must come before lowercasing,
 * which would erase the boundaries. Example: "getHTTP2Name" gives [get, http, 2, name].
 */
package fr.prineno.nlpse.segmenters;

import fr.prineno.aspellj.AspellJ;

import java.util.LinkedList;
import java.util.List;

public class GlobalSegmenter implements ISegmenter {

	private char[] separators;
	private DoubleSegmenter doubleSegmenter;
	private CaseSegmenter caseSegmenter;
	private SeparatorSegmenter separatorSegmenter;
	private NumberSegmenter numberSegmenter;
	private boolean useDict;
	private AspellJ dict;
	
	public GlobalSegmenter(AspellJ dict, char[] separators) {
		this(separators);
		this.dict = dict;
		useDict = true;
	}
	
	public GlobalSegmenter(char[] separators) {
		this.separators = separators;
		this.useDict = false;
		initSegmenters();
	}
	
	public GlobalSegmenter() {
		// The no-arg form splits on SeparatorSegmenter.STD_SEPARATORS.
		this(SeparatorSegmenter.STD_SEPARATORS);
	}
	
	private void initSegmenters() {
		caseSegmenter = new CaseSegmenter();
		numberSegmenter = new NumberSegmenter();
		separatorSegmenter = new SeparatorSegmenter(separators);
		if(useDict) {
			doubleSegmenter = new DoubleSegmenter(dict);
		}
	}
	
	@Override
	public List<String> getSegments(String s) {
		List<String> segments = new LinkedList<String>();
		List<String> numberSegments = numberSegmenter.getSegments(s);
		for(String numberSegment : numberSegments) {
			// Number segments are never empty, so charAt(0) is in range; digit runs skip the
			// separator and case splitters.
			if(!Character.isDigit(numberSegment.charAt(0))) {
				List<String> separatorSegments = separatorSegmenter.getSegments(numberSegment);
				for(String separatorSegment : separatorSegments) {
					List<String> caseSegments = caseSegmenter.getSegments(separatorSegment);
					for(String caseSegment : caseSegments) {
						segments.add(caseSegment);
					}
				}
			}
			else {
				segments.add(numberSegment);
			}
		}
		return removeCase(segments);
	}
	
	private static List<String> removeCase(List<String> segments) {
		List<String> lowerCase = new LinkedList<String>();
		for(String s : segments) {
			// Adding at index size() appends, keeping segment order.
			lowerCase.add(lowerCase.size(),s.toLowerCase());
		}
		return lowerCase;
	}

}
