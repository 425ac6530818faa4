#!/usr/bin/env bash
# Unpacks the aars (jetifying every one that is not androidx or material), puts their classes on the classpath,
# patches their res for Debian's aapt and runs aapt to make R and the resource package.
# Run by Maven (antrun) from the project root; $1 = the jetifier classpath.
set -euo pipefail
T=target
AARS=$T/aar-files
OUT=$T/aar-unpacked
mkdir -p $T/classes $T/generated-sources/r
if [ ! -f $OUT/.done ]; then
    rm -rf $OUT; mkdir -p $OUT
    for aar in $AARS/*.aar; do
        name=$(basename "$aar" .aar)
        case "$name" in
            androidx.*|com.google.android.material*) src="$aar" ;;
            *) src=$OUT/$name.jetified.aar; java -cp "$1" build/Jetify.java "$aar" "$src" >/dev/null ;;
        esac
        mkdir -p $OUT/$name
        (cd $OUT/$name && jar xf "$OLDPWD/$src")
        [ -f $OUT/$name/classes.jar ] && (cd $T/classes && jar xf "$OLDPWD/$OUT/$name/classes.jar")
        for j in $OUT/$name/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && jar xf "$OLDPWD/$j"); done
        rm -rf $T/classes/META-INF
    done
    # forms of aapt2 that aapt 1 rejects
    find $OUT -path '*/res/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find $OUT/io.github.lucksiege.pictureselector* -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    touch $OUT/.done
fi
res_args=(); pkgs=()
for d in $OUT/*/; do
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    if [ -f "$d/AndroidManifest.xml" ]; then
        p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$p" ] && pkgs+=("$p")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/fsale.ap_
