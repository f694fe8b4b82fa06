#!/bin/sh
# Stand-in build for the unserved native stream client: writes lib<name>.so for every library
# PlatformFactory loads into the folder $1 (default target/native). platform-lib holds the JNI
# methods of PlatformVideo; the other names are empty placeholders.
set -e
SRC=$(cd "$(dirname "$0")" && pwd)
OUT=${1:-target/native}
[ -n "$JAVA_HOME" ] || JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p "$OUT"
CC="gcc -shared -fPIC -O2 -pthread -I$JAVA_HOME/include -I$JAVA_HOME/include/linux"
$CC -o "$OUT/libplatform-lib.so" "$SRC/platform-lib.c"
for name in crypto ssl audio_decoder_g base.cr boringssl.cr c++_shared hpr JsonCpp net.cr protobuf_lite.cr \
        simple.cr rtc_hik_wrapper weaknetstreamclient StreamClient; do
    $CC -o "$OUT/lib$name.so" "$SRC/placeholder.c"
done
