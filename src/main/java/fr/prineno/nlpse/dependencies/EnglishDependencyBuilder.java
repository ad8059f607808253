/*
 * Chains tagged English sentences into Node lists by recursion. buildNode tests the whole tag
 * sequence against four regexes in a fixed order, puts one token into the current node, and
 * recurses on the rest through a new slave node, so each step removes one or two tokens until none
 * or one is left.
 */
package fr.prineno.nlpse.dependencies;

import java.util.List;
import java.util.regex.Pattern;

public class EnglishDependencyBuilder extends DependencyBuilder
{

	public static final String jjPos = "(NN)|(NP)|(NNS)|(NPS)|(SYM)|(JJ)|(VVN)|(RB)|(VVG)|(DT)";
	public static final String detPos = "(IN)|(TO)";
	public static final String vbPos = "(VV)|(VBS)";
	public static final String nbPos = "(CD)";
	public static final String allPos = "(NN)|(NP)|(NNS)|(NPS)|(SYM)|(JJ)|(VVN)|(RB)|(VVG)|(DT)|(IN)|(TO)|(VV)|(VBS)|(CD)";
	
	
	public EnglishDependencyBuilder(List<List<String>> allTokens,
			List<List<String>> allPos) {
		super(allTokens, allPos);
	}

	@Override
	protected void buildNode(Node root, List<String> tokenList,
			List<String> posList)
	{
		// pFinalNbr accepts only a full sequence of qualifier, verb or preposition tags that ends
		// in exactly one CD tag, for example "JJ CD".
		Pattern pFinalNbr = Pattern.compile("\\A(("+jjPos+"|"+vbPos+"|"+detPos+")\\s)*"+nbPos+"\\z");
		Pattern pVbStart = Pattern.compile("\\A("+vbPos+")(\\s"+allPos+")*");
		Pattern pDetStart = Pattern.compile("\\A("+detPos+")(\\s"+allPos+")*");
		Pattern pQualStart = Pattern.compile("\\A("+jjPos+"|"+vbPos+")\\s("+detPos+")(\\s|"+allPos+")+");
		
		if (tokenList.size() == 0)
		{
			// The null assignment changes only the local parameter, so the caller's node keeps a
			// null token and pos.
			root = null;
			return;
		}
		else if (tokenList.size() == 1)
		{
			root.pos = posList.get(0);
			root.token = tokenList.get(0);
			return;
		}
		else 
		{
			if (match(posList,pVbStart))
			{
				root.pos = posList.get(0);
				root.token = tokenList.get(0);
				root.slave = new Node();
				buildNode(root.slave,tokenList.subList(1, tokenList.size()),posList.subList(1, posList.size()));
			}
			else if (match(posList,pDetStart))
			{
				root.pos = posList.get(0);
				root.token = tokenList.get(0);
				root.slave = new Node();
				buildNode(root.slave,tokenList.subList(1, tokenList.size()),posList.subList(1, posList.size()));
			}
			else if (match(posList,pQualStart))
			{
				root.pos = posList.get(0);
				root.token = tokenList.get(0);
				root.slave = new Node();
				// For tags like "JJ IN NN", the first token becomes the node, the IN token is
				// skipped, and the slave is built from "NN" alone.
				buildNode(root.slave,tokenList.subList(2, tokenList.size()),posList.subList(2, posList.size()));
			}
			else if (match(posList,pFinalNbr))
			{
				root.pos = posList.get(0);
				root.token = tokenList.get(0);
				root.slave = new Node();
				buildNode(root.slave,tokenList.subList(1, tokenList.size()),posList.subList(1, posList.size()));
			}
			else
			{
				// When no pattern matches, the last token becomes the node and recursion goes on
				// with the tokens before it, so "NN NN" gives the second noun as root and the
				// first as its slave.
				root.pos = posList.get(posList.size()-1);
				root.token = tokenList.get(tokenList.size()-1);
				root.slave = new Node();
				buildNode(root.slave,tokenList.subList(0, tokenList.size()-1),posList.subList(0, posList.size()-1));				
			}
			return;
		}
		


		


	}

}
