#!/usr/bin/env bash
# Android step of the Maven build: puts each AAR's classes on the class path, runs Debian's aapt over the
# app's and the AARs' resources to make R for every package and the resource package Robolectric loads.
# Usage: build/android.sh <maven target dir>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-res"
packages=()
resdirs=()
for file in "$target"/aar-files/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  [ -d "$aar" ] || { mkdir -p "$aar"; unzip -qo "$file" -d "$aar"; }
  name=$(basename "$aar")
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  packages+=("$pkg")
  out="$target/aar-res/$name"
  if [ ! -f "$out.done" ]; then
    rm -rf "$out"; cp -r "$aar/res" "$out"
    # aapt v1 (framework-res of API 29) cannot read some modern resource forms: rewrite them.
    find "$out" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    find "$out" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<id name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
      s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g;
      s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item name="$1" type="fraction">$2<\/item>/g;'
    # percent <dimen>s became fractions: point their references there too
    fractions=$( (grep -rhoE '<item name="[^"]+" type="fraction">' "$out" || true) | sed -E 's/<item name="([^"]+)".*/\1/' | paste -sd'|' -)
    [ -z "$fractions" ] || find "$out" -name '*.xml' -print0 | xargs -0 perl -pi -e "s/\\@dimen\\/($fractions)\\b/\\@fraction\\/\\1/g"
    find "$out" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
    # <macro> references: inline their values
    find "$out" -name '*.xml' -print0 | xargs -0 perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' > "$out.macros"
    if [ -s "$out.macros" ]; then
      find "$out" -name '*.xml' -print0 | MACROS="$out.macros" xargs -0 perl -0pi -e '
        BEGIN { local $/ = "\n"; open(my $f, "<", $ENV{MACROS}); while (<$f>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
        s/\@macro\/([A-Za-z0-9_]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge; s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;'
    fi
    touch "$out.done"
  fi
  resdirs+=(-S "$out")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^world\.border\.free$' | sort -u | paste -sd: -)
rm -f "$target/classes/resources.ap_"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/classes/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/classes/resources.ap_
android_custom_package=world.border.free
PROPS
