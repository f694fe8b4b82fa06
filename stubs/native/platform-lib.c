// Stand-in for the unserved native stream client (libplatform-lib): the JNI methods PlatformVideo declares.
/*
 * No server is reached. Each started session gets its own thread that calls the session's
 * DataCallback every 40 ms: live sends a header (type 1) and then data (type 2) until stopped;
 * playback and download send a header, 25 data chunks and the end (type 100); talk sends device
 * audio (type 18) until stopped. Pause holds the thread; Stop, a new start or seek, DestroySession
 * and FinitLib end it. The message callback is stored but never called. 0 means success, -1 an
 * unknown session.
 */
#include <jni.h>
#include <pthread.h>
#include <string.h>
#include <stdlib.h>
#include <time.h>

#define MAX_SESSIONS 64
#define INTERVAL_MS 40
#define PLAYBACK_CHUNKS 25
#define HEADER_LEN 40
#define DATA_LEN 1024
#define AUDIO_LEN 80 /* 40 ms at 16 kbit/s, the audio of encode_type 0 */

enum { LIVE, PLAYBACK, TALK };

typedef struct {
    int used, gen, paused;
    jobject dataCb, dataUser, msgCb, msgUser; /* global references */
} Session;

typedef struct {
    int id, gen, kind, header;
    jobject cb, user;
} Feed;

static Session sessions[MAX_SESSIONS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static JavaVM *vm;
static int lastGen;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *jvm, void *reserved) {
    vm = jvm;
    return JNI_VERSION_1_6;
}

/* Caller holds the lock. */
static Session *session(jint id) {
    return id >= 0 && id < MAX_SESSIONS && sessions[id].used ? &sessions[id] : NULL;
}

static void setRef(JNIEnv *env, jobject *ref, jobject value) {
    if (*ref) (*env)->DeleteGlobalRef(env, *ref);
    *ref = value ? (*env)->NewGlobalRef(env, value) : NULL;
}

static void sleepMs(int ms) {
    struct timespec t = { ms / 1000, (ms % 1000) * 1000000L };
    nanosleep(&t, NULL);
}

/* 1: deliver, 0: wait (paused), -1: the feed has ended. */
static int feedState(Feed *f) {
    pthread_mutex_lock(&lock);
    Session *s = session(f->id);
    int state = !s || s->gen != f->gen ? -1 : s->paused ? 0 : 1;
    pthread_mutex_unlock(&lock);
    return state;
}

static void deliver(JNIEnv *env, Feed *f, jmethodID m, int type, const unsigned char *data, int len) {
    jbyteArray array = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, array, 0, len, (const jbyte *) data);
    (*env)->CallIntMethod(env, f->cb, m, f->id, f->user, type, array, len);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, array);
}

static void *feed(void *arg) {
    Feed *f = arg;
    JNIEnv *env;
    JavaVMAttachArgs args = { JNI_VERSION_1_6, "StreamClient", NULL };
    if ((*vm)->AttachCurrentThread(vm, (void **) &env, &args) != JNI_OK) return NULL;
    jclass cls = (*env)->GetObjectClass(env, f->cb);
    jmethodID m = (*env)->GetMethodID(env, cls, "onStreamClientDataCallback", "(ILjava/lang/Object;I[BI)I");
    unsigned char buf[DATA_LEN];
    int sent = 0, state;
    if (m) {
        for (;;) {
            sleepMs(INTERVAL_MS);
            if ((state = feedState(f)) < 0) break;
            if (state == 0) continue;
            memset(buf, 0, sizeof buf);
            if (f->header) {
                f->header = 0;
                memcpy(buf, "STANDIN-STREAM-HEADER", 21);
                deliver(env, f, m, 1, buf, HEADER_LEN);
            } else if (f->kind == TALK) {
                deliver(env, f, m, 18, buf, AUDIO_LEN);
            } else if (f->kind == PLAYBACK && sent == PLAYBACK_CHUNKS) {
                deliver(env, f, m, 100, buf, 0);
                break;
            } else {
                buf[2] = 1; buf[3] = 0xBA; /* pack start code, then the chunk number */
                buf[4] = (unsigned char) (sent >> 8); buf[5] = (unsigned char) sent;
                deliver(env, f, m, 2, buf, DATA_LEN);
                sent++;
            }
        }
    } else {
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteGlobalRef(env, f->cb);
    if (f->user) (*env)->DeleteGlobalRef(env, f->user);
    free(f);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

/* Starts a new feed on the session; any feed it already had ends. */
static jint start(JNIEnv *env, jint id, int kind, int header) {
    pthread_mutex_lock(&lock);
    Session *s = session(id);
    Feed *f = s && s->dataCb ? calloc(1, sizeof(Feed)) : NULL;
    if (!f) {
        pthread_mutex_unlock(&lock);
        return -1;
    }
    f->id = id;
    f->gen = s->gen = ++lastGen;
    s->paused = 0;
    f->kind = kind;
    f->header = header;
    f->cb = (*env)->NewGlobalRef(env, s->dataCb);
    f->user = s->dataUser ? (*env)->NewGlobalRef(env, s->dataUser) : NULL;
    pthread_mutex_unlock(&lock);

    pthread_t thread;
    pthread_attr_t attr;
    pthread_attr_init(&attr);
    pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
    int err = pthread_create(&thread, &attr, feed, f);
    pthread_attr_destroy(&attr);
    if (err) {
        (*env)->DeleteGlobalRef(env, f->cb);
        if (f->user) (*env)->DeleteGlobalRef(env, f->user);
        free(f);
        return -1;
    }
    return 0;
}

/* Runs op on the session under the lock: 0 stop, 1 pause, 2 resume, 3 destroy, 4 check only. */
static jint control(JNIEnv *env, jint id, int op) {
    pthread_mutex_lock(&lock);
    Session *s = session(id);
    if (s) {
        if (op == 0 || op == 3) s->gen = 0;
        if (op == 1 || op == 2) s->paused = op == 1;
        if (op == 3) {
            setRef(env, &s->dataCb, NULL);
            setRef(env, &s->dataUser, NULL);
            setRef(env, &s->msgCb, NULL);
            setRef(env, &s->msgUser, NULL);
            s->used = 0;
        }
    }
    pthread_mutex_unlock(&lock);
    return s ? 0 : -1;
}

#define FN(name) JNICALL Java_com_hikvision_platformlib_PlatformVideo_streamClient_1##name

JNIEXPORT jint FN(InitLib)(JNIEnv *env, jobject self) {
    return 0;
}

/* Ends and destroys every session. */
JNIEXPORT jint FN(FinitLib)(JNIEnv *env, jobject self) {
    for (int i = 0; i < MAX_SESSIONS; i++) control(env, i, 3);
    return 0;
}

JNIEXPORT jint FN(EnableLog)(JNIEnv *env, jobject self, jboolean enable) {
    return 0;
}

JNIEXPORT jint FN(CreateSession)(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    int id = 0;
    while (id < MAX_SESSIONS && sessions[id].used) id++;
    if (id < MAX_SESSIONS) {
        memset(&sessions[id], 0, sizeof(Session));
        sessions[id].used = 1;
    }
    pthread_mutex_unlock(&lock);
    return id < MAX_SESSIONS ? id : -1;
}

static jint setCallBack(JNIEnv *env, jint id, int data, jobject cb, jobject user) {
    pthread_mutex_lock(&lock);
    Session *s = session(id);
    if (s) {
        setRef(env, data ? &s->dataCb : &s->msgCb, cb);
        setRef(env, data ? &s->dataUser : &s->msgUser, user);
    }
    pthread_mutex_unlock(&lock);
    return s ? 0 : -1;
}

JNIEXPORT jint FN(SetDataCallBack)(JNIEnv *env, jobject self, jint id, jobject cb, jobject user) {
    return setCallBack(env, id, 1, cb, user);
}

JNIEXPORT jint FN(SetMsgCallBack)(JNIEnv *env, jobject self, jint id, jobject cb, jobject user) {
    return setCallBack(env, id, 0, cb, user);
}

JNIEXPORT jint FN(Start)(JNIEnv *env, jobject self, jint id, jstring url, jstring clientType, jint transType,
                         jstring loginName, jstring password) {
    return start(env, id, LIVE, 1);
}

JNIEXPORT jint FN(PlayBackByTime)(JNIEnv *env, jobject self, jint id, jstring url, jstring clientType, jint transType,
                                  jstring loginName, jstring password, jobject startTime, jobject endTime) {
    return start(env, id, PLAYBACK, 1);
}

JNIEXPORT jint FN(Download)(JNIEnv *env, jobject self, jint id, jstring url, jstring clientType, jint transType,
                            jstring loginName, jstring password, jobject startTime, jobject endTime) {
    return start(env, id, PLAYBACK, 1);
}

JNIEXPORT jint FN(StartVoiceTalk)(JNIEnv *env, jobject self, jint id, jstring url, jstring clientType, jint transType,
                                  jstring loginName, jstring password) {
    return start(env, id, TALK, 0);
}

/* The microphone data is taken and dropped. */
JNIEXPORT jint FN(SendVoiceData)(JNIEnv *env, jobject self, jint id, jbyteArray data, jint len) {
    return control(env, id, 4);
}

/* The device audio is always encode_type 0. */
JNIEXPORT jint FN(GetAudioInfo)(JNIEnv *env, jobject self, jint id, jobject info) {
    if (control(env, id, 4) != 0) return -1;
    jclass cls = (*env)->GetObjectClass(env, info);
    jfieldID field = (*env)->GetFieldID(env, cls, "encode_type", "I");
    if (!field) return -1;
    (*env)->SetIntField(env, info, field, 0);
    return 0;
}

/* A seek restarts the playback feed on the session, without a new header. */
JNIEXPORT jint FN(RandomPlayByAbs)(JNIEnv *env, jobject self, jint id, jobject startTime, jobject endTime) {
    return start(env, id, PLAYBACK, 0);
}

JNIEXPORT jint FN(Stop)(JNIEnv *env, jobject self, jint id) {
    return control(env, id, 0);
}

JNIEXPORT jint FN(DestroySession)(JNIEnv *env, jobject self, jint id) {
    return control(env, id, 3);
}

JNIEXPORT jint FN(Pause)(JNIEnv *env, jobject self, jint id) {
    return control(env, id, 1);
}

JNIEXPORT jint FN(Resume)(JNIEnv *env, jobject self, jint id) {
    return control(env, id, 2);
}
