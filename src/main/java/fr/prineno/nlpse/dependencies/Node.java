/*
 * A chain element holding a token, its tag and one slave link. depth counts the nodes from this
 * one to the chain's end, and toString nests each slave in parentheses, printing nothing for a
 * node whose token or tag is null.
 */
package fr.prineno.nlpse.dependencies;

public class Node
{
	public String token;
	public String pos;
	public Node slave;
	
	public Node()
	{
		token = null;
		pos = null;
		slave = null;
	}

	public int depth()
	{
		Node cur = this;
		int i = 1;
		while (cur.slave != null)
		{
			i++;
			cur = cur.slave;
		}
		return i;
	}
	
	
	public Node(String token, String pos)
	{
		super();
		this.token = token;
		this.pos = pos;
	}
	
	public Node(Node slave)
	{
		super();
		this.slave = slave;
	}

	@Override
	public String toString()
	{
		String s = new String();
		if (token != null && pos != null)
		{
			s += "(" + token + " " + pos + ")";
			if (slave != null)
			{
				s += " (" + slave.toString() + ")";
			}
		}
		return s;
	}
	
	
	
}
