#include <jni.h>
#include <cstdio>
#include <string>

extern "C" JNIEXPORT jstring JNICALL
Java_com_calsatec_ollvm_1ndk_MainActivity_CalsatecSign(JNIEnv *env, jclass clazz, jstring text) {
    jstring strings[] = {text, (jstring) env->GetStaticObjectField(
        clazz, env->GetStaticFieldID(clazz, "packageCodePath", "Ljava/lang/String;"))};
    std::string data;
    for (jstring s : strings) {
        const char *chars = env->GetStringUTFChars(s, nullptr);
        (data += chars) += '\n';
        env->ReleaseStringUTFChars(s, chars);
    }
    for (const char *name : {"startTime", "firstInstallTime", "randomLong"}) {
        data += std::to_string(env->GetStaticLongField(clazz, env->GetStaticFieldID(clazz, name, "J"))) + '\n';
    }
    unsigned long long hash = 14695981039346656037ULL;
    for (unsigned char c : data) hash = (hash ^ c) * 1099511628211ULL;
    char sign[17];
    sprintf(sign, "%016llx", hash);
    return env->NewStringUTF(sign);
}
