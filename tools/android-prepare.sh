#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), cwd = project basedir.
#  1. explode every target/aars/*.aar (copied there by maven-dependency-plugin copy-dependencies)
#  2. put each aar's classes.jar (+ libs/*.jar) into target/classes  -> on javac/kotlinc/surefire classpath
#  3. aapt: R.java for the app AND every library package (--extra-packages) + binary resources.ap_
#  4. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

EXP=$T/aar-exploded
rm -rf "$EXP" "$T/generated-sources/r" "$T/resources.ap_"
mkdir -p "$EXP" "$T/classes" "$T/generated-sources/r"
pkgs=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$EXP/$name"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  # like AGP: every library whose R.txt is non-empty gets its own R class (same ids as the app's R)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
done

aapt dump resources "$FRAMEWORK_RES" > "$T/framework-res.dump" 2>/dev/null
python3 tools/fix-aar-res.py "$T/framework-res.dump" "${resdirs[@]}"

# -S order = precedence (first wins): app, then libraries that override others, then the rest.
ordered=()
for pref in material appcompat-1 appcompat-resources; do
  for r in "${resdirs[@]}"; do case "$r" in *"$pref"*) ordered+=("$r");; esac; done
done
for r in "${resdirs[@]}"; do
  case " ${ordered[*]} " in *" $r "*) ;; *) ordered+=("$r");; esac
done
sargs=(-S src/main/res)
for r in "${ordered[@]}"; do sargs+=(-S "$r"); done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${sargs[@]}" -A src/main/assets \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
B=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$B/$T/resources.ap_
android_custom_package=com.tortenia.removalfree
PROPS
python3 tools/check-r.py "$EXP" "$T/generated-sources/r" "$T/classes"
echo "android-prepare: ${#pkgs[@]} library R packages, $(ls "$T"/aars/*.aar | wc -l) aars"
# copy-dependencies never deletes: drop the copies so a changed version cannot leave a stale .aar behind
rm -rf "$T/aars"
