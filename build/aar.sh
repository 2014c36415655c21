#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (it puts none on a class path) and makes R and the resource
# apk with Debian's aapt from the app's res/ and the main AARs' res/. $1: the build directory.
set -euo pipefail
target=$1
res=() packages=()
mkdir -p "$target/aar" "$target/classes" "$target/test-aar-classes"
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case $aar in
        */test-aars/*) classes=$target/test-aar-classes ;;
        *) classes=$target/classes
            [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
            # An AAR's classes use an R of its package when its R.txt names any resource.
            [ ! -s "$dir/R.txt" ] ||
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")") ;;
    esac
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$classes"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
