#!/usr/bin/env bash
# Explode the AARs that maven-dependency-plugin copied, put their classes on the class path,
# and link all resources (app + every AAR) once with Debian's aapt (v1).
# usage: aar-res.sh <aar-files dir> <work dir> <classes out dir> [<app manifest> <app res dir> <R.java out dir> <resource apk out> <app assets dir>]
#        (with only the first three arguments: classes only, no aapt - used for test-scope AARs)
set -euo pipefail
shopt -s nullglob
AAR_FILES=$1 WORK=$2 CLASSES=$3 MANIFEST=${4:-} APP_RES=${5:-} GEN=${6:-} APK=${7:-} ASSETS=${8:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$WORK"; mkdir -p "$WORK" "$CLASSES"
[ -d "$AAR_FILES" ] || exit 0
# aapt2-only syntax that aapt 1 rejects, rewritten in place (only ever on copies):
#  <id name="x"/>                               -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/>  (a styleable re-declaring a framework attr's format) -> no format
#  forward references ="@id/x" in layouts       -> ="@+id/x"
aapt1_filter() {
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#="@id/#="@+id/#g'
}
res_args=() pkgs=()
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar); dir="$WORK/$name"
  unzip -q -o "$aar" -d "$dir"
  # classes.jar and libs/*.jar -> the output dir that javac, kotlinc and surefire already have on their class path
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES"
  done
  if [ -d "$dir/res" ]; then
    aapt1_filter "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  # a library needs its own R class only if its R.txt lists something
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
[ -n "$MANIFEST" ] || exit 0
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
cp -r "$APP_RES" "$WORK/app-res"; aapt1_filter "$WORK/app-res"
extra=$(IFS=:; echo "${pkgs[*]}")
# app res first: with aapt 1 the first -S wins; --auto-add-overlay lets the later dirs add new resources
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST" -S "$WORK/app-res" "${res_args[@]}"
  -I "$FRAMEWORK" -J "$GEN" -F "$APK" --extra-packages "$extra")
[ -n "$ASSETS" ] && [ -d "$ASSETS" ] && cmd+=(-A "$ASSETS")
"${cmd[@]}" || { echo "failed: ${cmd[*]}" >&2; exit 1; }
