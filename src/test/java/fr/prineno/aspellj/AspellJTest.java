/*
 * Tests the spell checker wrapper with installed English and French dictionaries: word lookup,
 * suggestions for a misspelling, switching language on the same instance, and rejection of an
 * unknown language code.
 */
package fr.prineno.aspellj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class AspellJTest {

	@Test
	public void checksAndSuggestsInEnglishAndFrench() {
		AspellJ dict = new AspellJ("en_US");
		assertTrue(dict.exists("good"));
		assertFalse(dict.exists("goode"));
		assertTrue(Arrays.asList(dict.suggests("goode")).contains("good"));
		// After the switch, the English word "good" is no longer found, so lookups use only the
		// current language.
		dict.setLanguage("fr_FR");
		assertEquals("fr_FR", dict.getLanguage());
		assertTrue(dict.exists("été"));
		assertFalse(dict.exists("good"));
	}

	@Test
	public void unknownLanguageThrows() {
		assertThrows(IllegalArgumentException.class, () -> new AspellJ("xx_XX"));
	}

}
