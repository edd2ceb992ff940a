#!/usr/bin/env bash
# Android steps for the plain Maven build (run by exec-maven-plugin in generate-sources, from the project root).
#   $1  android-all jar (resolved by dependency:properties; re-encoded by tools/ArscCompat.java for aapt2 -I)
#   $2  R packages for the app, colon-separated; the first is aapt2's --custom-package
#   $3  source tree that compile-list.txt selects from (normally src/main/java)
# Inputs : target/aars/*.aar (dependency:copy-dependencies), aapt2 on PATH (Debian: apt-get install aapt;
#          amd64 + arm64; or $AAPT2), tools/ArscCompat.java, src/main/AndroidManifest.xml, src/main/res,
#          src/main/assets (optional)
# Outputs: target/classes/**            classes of every AAR (classes.jar + libs/*.jar)
#          target/generated-sources/r   R.java: full R for each app package, trimmed R for each AAR package
#          target/android-compat.apk    android-all's resources.arsc re-encoded for Android 10's aapt2 (-I)
#          target/app.ap_, target/R.txt resources apk (app + all AAR res) and its symbol table
#          target/test-classes/com/android/tools/test_config.properties  -> Robolectric finds the apk
set -euo pipefail
ANDROID_JAR=$1; APP_PKGS=$2; SRC=${3:-src/main/java}
T=target; AAPT2=${AAPT2:-aapt2}; GEN=$T/generated-sources/r; FLAT=$T/res-flat
command -v "$AAPT2" >/dev/null || { echo "android-prep: no $AAPT2 on PATH (Debian: apt-get install aapt)" >&2; exit 1; }
JAVA=java; [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/java" ] && JAVA=$JAVA_HOME/bin/java

# 1) unpack each AAR into its own folder, then its classes into target/classes
rm -rf $T/aar $FLAT $GEN; mkdir -p $T/aar $FLAT $GEN $T/classes
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
done

# 2) aapt2 (Debian's, Android 10): compile every non-empty res/ (AARs first, app last = highest priority),
#    link once against android-all. That aapt2 cannot read android-all's API 35 resources.arsc (16-bit
#    offsets, compact entries), so ArscCompat re-encodes it; and it knows no <macro> (material 1.9.0-1.14.0 use it),
#    so macros are expanded in place: "@macro/NAME" -> its value (a ?attr/ or @ reference), <macro> lines deleted.
"$JAVA" tools/ArscCompat.java "$ANDROID_JAR" $T/android-compat.apk
R_ARGS=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if grep -qs '<macro ' "$d"/res/values*/*.xml; then
      sed -n 's|.*<macro name="\([A-Za-z0-9_.]*\)">\([?@][A-Za-z0-9_.:/]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' \
        "$d"/res/values*/*.xml > $T/macros.sed
      grep -rlZ '@macro/' "$d/res" | xargs -0 -r sed -i -f $T/macros.sed
      sed -i '/<macro name=.*<\/macro>/d' "$d"/res/values*/*.xml
      ! grep -rqs '<macro\|@macro/' "$d/res" || { echo "android-prep: unexpanded macro in $d" >&2; exit 1; }
    fi
    n=$(basename "$d"); "$AAPT2" compile --dir "$d/res" -o $FLAT/$n.zip; R_ARGS+=(-R $FLAT/$n.zip)
  fi
done
if [ -d src/main/res ]; then "$AAPT2" compile --dir src/main/res -o $FLAT/app.zip; R_ARGS+=(-R $FLAT/app.zip); fi
MAIN_PKG=${APP_PKGS%%:*}
EXTRA=(); [ "$APP_PKGS" != "$MAIN_PKG" ] && EXTRA=(--extra-packages "${APP_PKGS#*:}")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)   # the app's assets go into the resource APK, where Robolectric reads them
"$AAPT2" link -o $T/app.ap_ -I $T/android-compat.apk --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${ASSETS[@]}" "${R_ARGS[@]}" --java $GEN --custom-package "$MAIN_PKG" "${EXTRA[@]}" --output-text-symbols $T/R.txt

# 3) R for each AAR package: only the symbols of its R.txt file(s), values from the app's R.txt
declare -A txt=()
for d in $T/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case ":$APP_PKGS:" in *":$pkg:"*) ;; *) txt[$pkg]+="$d/R.txt ";; esac
done
for pkg in "${!txt[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; kind[k]=$1; next }
    { k=$2" "$3; if (!(k in val) || seen[k]++) next
      if (!($2 in body)) order[n++]=$2
      body[$2]=body[$2] "    public static final " kind[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i=0; i<n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
          print "}" }' $T/R.txt ${txt[$pkg]} > "$GEN/${pkg//.//}/R.java"
done

# 4) the compiled subset: symlink every file that compile-list.txt selects into target/selected-src,
#    the only main source root that kotlinc and javac see. Lines are globs relative to $SRC
#    ('**' recurses); a line starting with '!' removes what earlier lines selected; '#' comments.
SEL=$T/selected-src; rm -rf $SEL; mkdir -p $SEL
if [ -f compile-list.txt ]; then
  shopt -s globstar nullglob; ROOT=$PWD; cd "$SRC"; declare -A keep=() bydir=()
  while read -r line _ || [ -n "$line" ]; do
    case "$line" in
      ''|'#'*) ;;
      '!'*) for f in ${line:1}; do unset "keep[$f]"; done ;;
      *)    for f in $line; do [ -f "$f" ] && keep[$f]=1; done ;;
    esac
  done < "$ROOT/compile-list.txt"
  for f in "${!keep[@]}"; do d=.; [[ $f == */* ]] && d=${f%/*}; bydir[$d]+="$PWD/$f"$'\n'; done
  cd "$ROOT"; shopt -u globstar nullglob
  for d in "${!bydir[@]}"; do
    mkdir -p "$SEL/$d"; mapfile -t files <<< "${bydir[$d]%$'\n'}"; ln -s -t "$SEL/$d" "${files[@]}"
  done
  [ -d stubs ] && cp -rs "$PWD/stubs/." $SEL/
  echo "compile-list.txt selects $(find $SEL -name '*.kt' | wc -l) .kt and $(find $SEL -name '*.java' | wc -l) .java files"
fi

# 5) tell Robolectric where the resources are (the file AGP writes for includeAndroidResources)
mkdir -p $T/test-classes/com/android/tools $T/assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$MAIN_PKG
EOF
