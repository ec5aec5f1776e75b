#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin listed (their classes
# into target/classes, test-only ones into target/test-classes) and makes R and target/resources.ap_
# with Debian's aapt from the app's resources and assets and those of the AARs.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar target/generated-sources/aapt
mkdir -p target/aar target/classes target/test-classes target/generated-sources/aapt src/main/assets
res=(-S src/main/res)
packages=()
main=$(cat target/aars-main.txt)
for aar in $(tr ':' ' ' < target/aars-test.txt); do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    classes=target/test-classes
    case ":$main:" in *":$aar:"*) classes=target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/aapt \
    --extra-packages "$extra" -F target/resources.ap_
