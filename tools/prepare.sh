#!/bin/bash
# Prepares the build (run by Maven at generate-sources; see pom.xml).
# usage: prepare.sh <basedir> <builddir> <framework-res.apk>
#  1. stages the first commit's files that are in the build into <builddir>/app-src: the lines of
#     tools/sources/*.list (and of the file named by $SOURCES_EXTRA, if set) are paths under src/main/java:
#     a file, a glob (dir/*.java) or a folder with all below it (dir/**); a line "-pattern" takes files out.
#  2. unzips each AAR (copied by maven-dependency-plugin) and its classes.jar and libs/*.jar into <builddir>/classes
#  3. runs aapt over src/main/res + every AAR's res/, writing R.java for com.dratavan.cutesound, com.vallatec.wanpi
#     and every AAR package, plus <builddir>/resources.ap_
#  4. writes Robolectric's test_config.properties
set -euo pipefail
shopt -s globstar nullglob
base=$1; build=$2; fw=$3
aar=$build/aar; classes=$build/classes; gen=$build/generated-sources/r; stage=$build/app-src
mkdir -p "$classes" "$gen" "$build/test-classes/com/android/tools" "$aar" "$stage"

# 1. sources
cd "$base/src/main/java"
lists=("$base"/tools/sources/*.list)
[ -n "${SOURCES_EXTRA:-}" ] && lists+=("$SOURCES_EXTRA")
declare -A keep=()
for l in "${lists[@]}"; do
  while read -r p; do
    p=${p%%#*}; p=${p%"${p##*[![:space:]]}"}; [ -z "$p" ] && continue
    if [ "${p:0:1}" = "-" ]; then for f in ${p:1}; do [[ $f == *.java ]] && unset "keep[$f]"; done
    else for f in $p; do [[ $f == *.java ]] && keep[$f]=1; done; fi
  done < "$l"
done
for f in "${!keep[@]}"; do
  d=$stage/$f
  if [ ! -f "$d" ] || ! cmp -s "$f" "$d"; then mkdir -p "$(dirname "$d")"; cp -p "$f" "$d"; fi
done
printf '%s\n' "${!keep[@]}" | sort > "$build/app-src.list"
(cd "$stage" && find . -name '*.java' | sed 's|^\./||' | sort) | comm -23 - "$build/app-src.list" | \
  while read -r f; do rm -f "$stage/$f"; done
cd "$base"

# 2. AARs
for f in "$build"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$aar/$n" ] || [ "$f" -nt "$aar/$n" ]; then
    rm -rf "$aar/$n"; mkdir -p "$aar/$n"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$aar/$n" 2>/dev/null || true
    for j in "$aar/$n"/classes.jar "$aar/$n"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes"; done
  fi
done
s_args=(); pkgs=(com.vallatec.wanpi)
for d in "$aar"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then s_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA

# 3. resources
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${s_args[@]}" \
  -A "$base/src/main/assets" -I "$fw" -J "$gen" -F "$build/resources.ap_" --extra-packages "$extra"

# 4. Robolectric
cat > "$build/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$build/resources.ap_
android_custom_package=com.dratavan.cutesound
P
echo "prepare: ${#keep[@]} app files staged, $(( ${#s_args[@]} / 2 )) AAR res dirs, R.java files: $(find "$gen" -name R.java | wc -l)"
