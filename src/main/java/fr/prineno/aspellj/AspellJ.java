/*
 * Wraps a native spell-checking library, loaded once by the static block, behind exists and
 * suggests. Each instance holds a language code and a long field that starts at zero, and main
 * checks each argument against an English and a French instance.
 */
package fr.prineno.aspellj;

public class AspellJ
{
	public native boolean exists(String word);
	
	public native String[] suggests(String word);

	private native void doChangeLanguage();
	
	private native void destroyDictionnary();
	
	private long dict = 0;
	private String lang;

	public AspellJ(String language)
	{
		lang = language;
		doChangeLanguage();
	}
	
	public void setLanguage(String newLang)
	{
		// doChangeLanguage takes no argument, so lang is stored before it is called, here as in
		// the constructor.
		lang = newLang;
		doChangeLanguage();
	}
	
	public String getLanguage()
	{
		return lang;
	}
	
	protected void finalize()
	{
		destroyDictionnary();
	}
    
     static
     {
         System.loadLibrary("aspellj");
     }

	public static void main(String args[])
	{
		AspellJ asUS = new AspellJ("en_US");
		AspellJ asFR = new AspellJ("fr_FR");
		for
		(
			String arg : args
		)
		{
			System.out.println("(en_US)\t" + arg + "\t->\t" + asUS.exists(arg));
			System.out.println("(fr_FR)\t" + arg + "\t->\t" + asFR.exists(arg));
		}
		System.out.println("***");
		System.out.println("Suggestions for goode in english:");
		for (String suggest : asUS.suggests("goode"))
		{
			System.out.println(suggest);
		}
	}
	
	
	
}
