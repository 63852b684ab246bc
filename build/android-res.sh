#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Unpacks the AARs that
# maven-dependency-plugin copied to target/aar-files/{main,test}, puts their
# classes on the class path (target/classes; test-only AARs into
# target/test-classes) and compiles app + AAR resources with aapt1 into
# target/resources.ap_ (read by Robolectric) and target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] ||
  { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar" "$T/generated-sources/r" "$T/resources.ap_"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

res_args=() pkgs=()
for scope in main test; do
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$T/aar/$n"
    # the test copy holds every AAR: take there only those main lacks (androidx.test:monitor, ...)
    [ "$scope" = test ] && [ -e "$T/aar-files/main/$n.aar" ] && continue
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    if [ "$scope" = main ]; then out="$T/classes"; else out="$T/test-classes"; fi
    # META-INF is kept: kotlinc needs the libraries' *.kotlin_module files
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ]; then
      # aapt1 does not know the <id name=".."/> shorthand found in newer AARs
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$d/res")
    fi
    # each library with a non-empty R.txt gets its own R class (classes.jar has none)
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# first -S wins; --auto-add-overlay lets later -S dirs add new resources.
# Filter aapt's harmless ResourceType warnings.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_" \
  2> >(grep -vE 'ResourceType W .*(entry count inconsistent|is beyond type entryCount)' >&2)
