#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their classes onto the class paths) and makes R and the
# resource apk with Debian's aapt. Run by Maven in generate-sources; $1 is framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
main=$(read_list $t/aars.txt)
tests=$(comm -13 <(echo "$main" | sort) <(read_list $t/test-aars.txt | sort))
if [ "$(cat $t/aars.stamp 2>/dev/null)" != "$main$tests" ]; then
  rm -rf $t/classes $t/test-classes $t/aar
  for aar in $main $tests; do
    d=$t/aar/$(basename "$aar" .aar); out=$t/classes
    echo "$tests" | grep -qxF "$aar" && out=$t/test-classes
    mkdir -p "$d" "$out"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
  done
  echo "$main$tests" > $t/aars.stamp
fi
res=(); pkgs=()
for aar in $main; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p $t/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res "${res[@]}" \
  -A src/main/assets --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/aapt -F $t/resources.ap_
