#!/usr/bin/env bash
# Build step (from ../shared/spike): AAR classes onto the class paths, R and a resource APK from res/ by aapt.
# Turns the AARs that maven-dependency-plugin copied to target/aar-files into things javac/kotlinc/Robolectric use:
#  1. classes.jar (+ libs/*.jar) of every AAR -> extracted into target/classes (so on compile AND test class paths);
#     test-scope AARs (target/aar-test-files, e.g. androidx.test:monitor) -> target/test-classes, classes only
#  2. app res + every AAR's res -> aapt (v1, Debian) -> R.java for the app and each library package
#     (target/generated-sources/r) + a resource APK (target/app-res.apk) that Robolectric loads.
# Usage (called by exec-maven-plugin in generate-sources): android-prep.sh <basedir> <builddir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; fw=$3
aars=$out/aar-files; ex=$out/aar; classes=$out/classes; rdir=$out/generated-sources/r
rm -rf "$ex" "$rdir"; mkdir -p "$ex" "$classes" "$rdir"
resargs=(); pkgs=()
for f in "$aars"/*.aar; do
  d=$ex/$(basename "$f" .aar); mkdir -p "$d"
  unzip -qq -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 lacks aapt2's <id name=.../> shorthand, and Debian's framework-res (API 29) lacks android:lStar (API 31)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    resargs+=(-S "$d/res")
  fi
  # a library whose R.txt lists symbols needs an R class in its own package (AARs ship none)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$classes/META-INF/MANIFEST.MF"
# test-scope AARs: classes only
mkdir -p "$out/test-classes"
for f in "$out"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  d=$ex/test-$(basename "$f" .aar); mkdir -p "$d"; unzip -qq -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$out/test-classes"; fi
  done
done
rm -f "$out/test-classes/META-INF/MANIFEST.MF"; rm -rf "$out/aar-test-files"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# an APK carries assets/ at its root, where the app's class loader finds them as resources (DotenvLoader reads
# "/assets/env" that way): the same on the class path here
if [ -d "$base/src/main/assets" ]; then rm -rf "$classes/assets"; cp -r "$base/src/main/assets" "$classes/assets"; fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" \
  -I "$fw" -J "$rdir" -F "$out/app-res.apk" --extra-packages "$extra"
n=$(ls "$aars" | wc -l); rm -rf "$aars"  # copy-dependencies refills it next build: no stale AARs
echo "android-prep: $n AARs, R for com.velranix.app + ${#pkgs[@]} library packages, $out/app-res.apk"
