/*
 * Stand-in for the app's native library (libnative-lib.so), loaded by
 * com.zalrirel.androidtv.Controller.Api.CallJniClass. Its three getters return the parts of the
 * X-AUTH-TOKEN header (getS() + getX() + getY()) that the stub API server (stubs/server) checks.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_zalrirel_androidtv_Controller_Api_CallJniClass_getS(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stub-s");
}

JNIEXPORT jstring JNICALL
Java_com_zalrirel_androidtv_Controller_Api_CallJniClass_getX(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stub-x");
}

JNIEXPORT jstring JNICALL
Java_com_zalrirel_androidtv_Controller_Api_CallJniClass_getY(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stub-y");
}
