/* Stand-in for the game's native side (C++ on cocos2d-x): logs each result InApps hands on. */
#include <jni.h>

static void logResult(JNIEnv *env, const char *tag, jstring result)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, tag), result);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_InApps_nativeResultDetails(JNIEnv *env, jclass c, jstring result)
{
    logResult(env, "details", result);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_InApps_nativeResultPurchase(JNIEnv *env, jclass c, jstring result)
{
    logResult(env, "purchase", result);
}
