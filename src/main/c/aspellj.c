/*
 * Native side of fr.prineno.aspellj.AspellJ over GNU Aspell's C API. The speller of the
 * object's language is kept in its dict field.
 */
#include <jni.h>
#include <stdint.h>
#include <aspell.h>

static jfieldID dictField(JNIEnv *env, jobject self)
{
	return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "dict", "J");
}

/* The speller held in dict, or NULL. */
static AspellSpeller *heldSpeller(JNIEnv *env, jobject self)
{
	return (AspellSpeller *) (intptr_t) (*env)->GetLongField(env, self, dictField(env, self));
}

/* Throws IllegalStateException and returns NULL when no speller is held. */
static AspellSpeller *getSpeller(JNIEnv *env, jobject self)
{
	AspellSpeller *speller = heldSpeller(env, self);
	if (speller == NULL)
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "no dictionary loaded");
	return speller;
}

JNIEXPORT jboolean JNICALL Java_fr_prineno_aspellj_AspellJ_exists(JNIEnv *env, jobject self, jstring word)
{
	AspellSpeller *speller = getSpeller(env, self);
	if (speller == NULL)
		return JNI_FALSE;
	const char *w = (*env)->GetStringUTFChars(env, word, NULL);
	int correct = aspell_speller_check(speller, w, -1);
	(*env)->ReleaseStringUTFChars(env, word, w);
	return correct == 1;
}

JNIEXPORT jobjectArray JNICALL Java_fr_prineno_aspellj_AspellJ_suggests(JNIEnv *env, jobject self, jstring word)
{
	AspellSpeller *speller = getSpeller(env, self);
	if (speller == NULL)
		return NULL;
	const char *w = (*env)->GetStringUTFChars(env, word, NULL);
	const AspellWordList *list = aspell_speller_suggest(speller, w, -1);
	(*env)->ReleaseStringUTFChars(env, word, w);
	jobjectArray suggests = (*env)->NewObjectArray(env, aspell_word_list_size(list),
			(*env)->FindClass(env, "java/lang/String"), NULL);
	AspellStringEnumeration *elements = aspell_word_list_elements(list);
	const char *suggest;
	for (jsize i = 0; (suggest = aspell_string_enumeration_next(elements)) != NULL; i++)
		(*env)->SetObjectArrayElement(env, suggests, i, (*env)->NewStringUTF(env, suggest));
	delete_aspell_string_enumeration(elements);
	return suggests;
}

JNIEXPORT void JNICALL Java_fr_prineno_aspellj_AspellJ_destroyDictionnary(JNIEnv *env, jobject self)
{
	AspellSpeller *speller = heldSpeller(env, self);
	if (speller != NULL)
		delete_aspell_speller(speller);
	(*env)->SetLongField(env, self, dictField(env, self), 0);
}

JNIEXPORT void JNICALL Java_fr_prineno_aspellj_AspellJ_doChangeLanguage(JNIEnv *env, jobject self)
{
	Java_fr_prineno_aspellj_AspellJ_destroyDictionnary(env, self);
	jstring lang = (*env)->GetObjectField(env, self,
			(*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "lang", "Ljava/lang/String;"));
	AspellConfig *config = new_aspell_config();
	const char *l = (*env)->GetStringUTFChars(env, lang, NULL);
	aspell_config_replace(config, "lang", l);
	(*env)->ReleaseStringUTFChars(env, lang, l);
	aspell_config_replace(config, "encoding", "utf-8");
	AspellCanHaveError *result = new_aspell_speller(config);
	delete_aspell_config(config);
	if (aspell_error_number(result) != 0)
	{
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), aspell_error_message(result));
		delete_aspell_can_have_error(result);
		return;
	}
	(*env)->SetLongField(env, self, dictField(env, self), (jlong) (intptr_t) to_aspell_speller(result));
}
