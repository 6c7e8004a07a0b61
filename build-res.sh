#!/bin/bash
# Runs at generate-sources (exec-maven-plugin). Args: BASEDIR BUILDDIR
# AAR files were copied by maven-dependency-plugin:copy-dependencies into $B/aar-files/ (emptied at initialize)
set -euo pipefail
BASE=$1; B=$2; AARS=$B/aars
# R package (aapt --custom-package) may differ from the manifest package (the applicationId, which names the resource table)
RPKG=com.welleno.novels.urdu.offline
mkdir -p "$AARS"
# when the AAR set changes (a version bump), drop unpacked AARs and target/classes: classes of an old version would linger
STAMP=$B/aar-set.txt
ls "$B"/aar-files/*.aar | xargs -n1 basename | sort > "$B/aar-set.new"
if ! cmp -s "$B/aar-set.new" "$STAMP"; then rm -rf "$AARS" "$B/classes"; mkdir -p "$AARS"; fi
mv "$B/aar-set.new" "$STAMP"
for f in "$B"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/generated-sources/aapt" "$B/test-classes/com/android/tools"
S=(); PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  # AAR code onto the class path: target/classes is on every compile and test class path
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # make values XML digestible for aapt 1 (idempotent)
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    S+=(-S "$d/res")
    # every resource-bearing AAR's package gets its own R (androidx.cardview.R included: aapt makes it, no checked-in copy)
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${S[@]}" \
  -A "$BASE/src/main/assets" -I "$FW" --custom-package "$RPKG" \
  -J "$B/generated-sources/aapt" --extra-packages "$EXTRA" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$B/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=$RPKG
EOT
