#!/usr/bin/env bash
# Android's part of the build that Gradle would do: unpacks the AARs that Maven fetched (their
# classes onto the class paths), compiles res/ with Debian's aapt into target/resources.ap_,
# writes R for the app and every library that needs its own, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar/x $T/generated-sources/r $T/generated-sources/r-libs
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r $T/generated-sources/r-libs

unpack() { # aar, dir to take its classes
  local d=$T/aar/x/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' -d "$2"
  done
  return 0
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/all/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# Library res that aapt 1 (API 29) can't read as shipped: newer-platform folders, android:lStar,
# <macro>, <id name>, format= on android: attrs, forward @id/ references, percent dimens.
resargs=() pkgs=()
for d in $T/aar/x/*; do
  [ -d "$d/res" ] || continue
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
    -e '/android:lStar/d' -e '/<macro /d' \
    -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
    -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item name="\1" type="fraction">\2<\/item>/g' {} +
  find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  for f in $(grep -rho '<item name="[^"]*" type="fraction">' "$d/res" | cut -d'"' -f2); do
    grep -rl "@dimen/$f\b" "$d/res" | xargs -r sed -i "s/@dimen\/$f\b/@fraction\/$f/g"
  done
  resargs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
for s in stubs/*/res; do
  [ -d "$s" ] || continue
  resargs+=(-S "$s")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$s")/AndroidManifest.xml" | head -1)")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" -I $FW \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
# android:lStar was left out above, but core reads its styleable index: it is lStar's own.
grep -rl 'ColorStateListItem_lStar' $T/generated-sources/r | xargs -r sed -i \
  's/\(.*\)int ColorStateListItem_lStar\s*=\s*\([0-9]*\);/&\n\1int ColorStateListItem_android_lStar = \2;/'
# Only the app's and the stubs' R stay where Kotlin reads sources; the libraries' R go to javac alone.
(cd $T/generated-sources/r && find . -name R.java ! -path './com/garrevan/*' ! -path './www/*' \
  -exec cp --parents {} ../r-libs/ \; -delete && find . -type d -empty -delete)

# The parcelize compiler plugin is published for the shaded compiler; the Maven plugin runs the plain one.
python3 build/unshade.py $T/plugins/kotlin-parcelize-compiler-shaded.jar $T/plugins/kotlin-parcelize-compiler.jar

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garrevan.genoxxasistencia
P
