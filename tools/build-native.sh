#!/usr/bin/env bash
# Builds target/native/libnative-lib.so (JNI + OpenCV) for this machine's architecture with g++, and
# makes Debian's OpenCV Java library (libopencv406-jni) loadable as "opencv_java4", the name the app
# loads. usage: build-native.sh JAVA_HOME
set -euo pipefail
JH=${1:-${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}}
OUT=target/native
mkdir -p "$OUT"
[ -f "$JH/include/jni.h" ] || { echo "no jni.h under $JH/include (need a JDK, e.g. openjdk-17-jdk-headless)" >&2; exit 1; }
pkg-config --exists opencv4 || { echo "opencv4 missing: apt-get install -y libopencv-dev pkg-config" >&2; exit 1; }
SRC=src/main/cpp/native-lib.cpp
LIB=$OUT/libnative-lib.so
if [ ! -f "$LIB" ] || [ "$SRC" -nt "$LIB" ] || [ "$0" -nt "$LIB" ]; then
  g++ -std=c++17 -O2 -fPIC -shared -Wall \
    -I"$JH/include" -I"$JH/include/linux" $(pkg-config --cflags opencv4) \
    "$SRC" -o "$LIB" \
    -lopencv_photo -lopencv_imgproc -lopencv_core -Wl,--no-undefined
  echo "build-native: built $LIB ($(uname -m))"
fi
JNI=$(ls /usr/lib/jni/libopencv_java4*.so 2>/dev/null | head -1)
[ -n "$JNI" ] || { echo "OpenCV's Java library missing: apt-get install -y libopencv406-jni" >&2; exit 1; }
ln -sf "$JNI" "$OUT/libopencv_java4.so"
