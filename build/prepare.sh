#!/usr/bin/env bash
# Run by Maven at generate-sources: puts the AARs' classes on the class path, makes
# com.zalrirel.androidtv.R and the library R classes with Debian's aapt, the resource apk and
# Robolectric's test_config.properties, and builds the native-lib stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$FRAMEWORK" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v gcc >/dev/null || need+=(gcc)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi

# 1. AARs: unzip each, its classes into target/classes (androidx.test ones into target/test-classes).
stamp="$(cat $T/aars.txt $T/test-aars.txt | md5sum | cut -d' ' -f1)"
if [ "$(cat $T/aar/.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/aar $T/aar-test && mkdir -p $T/aar $T/aar-test $T/classes $T/test-classes
  unpack() { # aar, classes dir, unpack dir
    local aar=$1 out=$2 rel dir
    rel=${aar#$HOME/.m2/repository/}
    dir=$3/$(echo "$rel" | awk -F/ '{v=$(NF-1); a=$(NF-2); g=""; for(i=1;i<NF-2;i++) g=g (g?".":"") $i; print g "_" a "_" v}')
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    return 0
  }
  for aar in $(tr ':' ' ' < $T/aars.txt); do unpack "$aar" $T/classes $T/aar; done
  for aar in $(tr ':' ' ' < $T/test-aars.txt); do unpack "$aar" $T/test-classes $T/aar-test; done
  echo "$stamp" > $T/aar/.stamp
fi

# 2. Library resources in a form aapt v1 reads.
rm -rf $T/libres && mkdir -p $T/libres/ids/values
resdirs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  name=$(basename "$d")
  out=$T/libres/$name
  cp -r "$d/res" "$out"
  for sub in "$out"/*; do
    if [[ $(basename "$sub") =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -gt 29 ]; then rm -rf "$sub"; fi
  done
  find "$out" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' \
    -e '/<declare-styleable/,/<\/declare-styleable>/ { /<attr [^>]*name="android:/ s# format="[^"]*"##g }'
  resdirs+=(-S "$out")
done
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' $T/libres src/main/res 2>/dev/null | sed 's#@+id/##' | sort -u | \
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > $T/libres/ids/values/ids.xml

# 3. aapt: R.java for the app and the resource apk.
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -S $T/libres/ids "${assets[@]}" -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_

# 4. Library R classes extend the app's (made non-final), instead of --extra-packages.
R=$T/generated-sources/r/com/zalrirel/androidtv/R.java
sed -i -E 's/public (static )?final class/public \1class/' "$R"
inner=$(grep -oE 'public static class [a-z_]+' "$R" | awk '{print $4}')
for d in $T/aar/*/; do
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.zalrirel.androidtv ] || continue
  f=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public class R {"
    for c in $inner; do echo "  public static class $c extends com.zalrirel.androidtv.R.$c {}"; done
    echo "}"; } > "$f"
done

# 5. Robolectric reads the merged manifest and the resource apk from here.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zalrirel.androidtv
EOF

# 6. The native-lib stand-in.
[ -f stubs/native/build.sh ] && bash stubs/native/build.sh $T/native
exit 0
