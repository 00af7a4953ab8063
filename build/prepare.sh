#!/usr/bin/env bash
# Run by Maven in generate-sources (exec-maven-plugin), from the project root.
# 1. Unpacks each AAR that maven-dependency-plugin copied: its classes onto the class path
#    (target/classes, test-only ones into target/test-classes), its res/ into target/aar/<name>/res,
#    patched where Debian's aapt v1 cannot read aapt2 syntax.
# 2. Runs aapt: R.java for the app and for each library (target/generated-sources/r) and the packed
#    resources for Robolectric (target/resources.ap_).
# 3. Lays out the first commit's sources that build/sources/*.txt list (and the new ones beside them)
#    in target/generated-sources/app, the source root that Maven compiles.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.almefen.chat.wowed.android
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"

unpack() { # aar, classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
    if [ -d "$dir/res" ]; then patch_res "$dir/res"; fi
    touch "$dir/.done"
  fi
}

patch_res() { python3 build/patch_res.py "$1"; }

for aar in "$T"/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unpack "$aar" "$T/test-classes"
done

# Resources: the app's first, then each AAR's; R classes for every AAR package with resources.
args=(-S src/main/res)
pkgs=()
for aar in "$T"/aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --custom-package "$APP_PACKAGE" ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Sources: what build/sources/*.txt list (a file or a folder under src/main/java, one a line;
# a line !path leaves out a file or folder listed before it).
APP="$T/generated-sources/app"
rm -rf "$APP"; mkdir -p "$APP"
(cd src/main/java && cat ../../../build/sources/*.txt | grep -v '^\s*#' | sed '/^\s*$/d' | while read -r p; do
  case "$p" in '!'*) rm -rf "../../../$APP/${p#!}" ;; *) cp -r --parents "$p" "../../../$APP/" ;; esac
done)
