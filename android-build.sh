#!/bin/sh
# Android part of the Maven build. Called by exec-maven-plugin in phase generate-sources, after
# maven-dependency-plugin has copied the AARs to $BUILD_DIR/aars/main (compile+runtime scope) and
# $BUILD_DIR/aars/test (all scopes). It
#   1. unpacks every AAR (a class two AARs carry comes from the first in name order): classes.jar
#      and libs/*.jar go to target/aar-classes (kotlinc's class
#      path) and are copied to target/classes (javac's and surefire's class path, the way an APK
#      holds its libraries); test-only AARs (androidx.test:monitor, ...) go to
#      target/aar-test-classes and are copied to target/test-classes;
#   2. links src/main/AndroidManifest.xml + src/main/res with every AAR's res/ (and assets/) using
#      aapt v1 against the Debian framework-res.apk into target/android/resources.ap_, the binary
#      resources Robolectric loads;
#   3. writes R.java into target/generated-sources/r: the app package and $EXTRA_PACKAGES get every
#      resource (aapt -J); every library package gets, as the Android Gradle plugin does, only
#      the symbols of its own R.txt, with the ids and styleable indexes of the app's R.txt;
#   4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric;
#   0. copies src/main/java and stubs/lib to target/build-src, less the files and folders that
#      out-of-build.txt names (paths from the project root; what does not compile yet stays out);
#   5. makes target/android/android-all-for-kotlinc.jar: android-all without META-INF/*.kotlin_module
#      (android-all 15 carries Kotlin 1.9 module metadata, which Kotlin 1.7, the last compiler with
#      the Android-extensions plugin, rejects).
set -eu

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
ANDROID_ALL_JAR=${ANDROID_ALL_JAR:-}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
EXPLODED=$BUILD_DIR/aar-exploded
AAR_CLASSES=$BUILD_DIR/aar-classes
AAR_TEST_CLASSES=$BUILD_DIR/aar-test-classes
GEN=$BUILD_DIR/generated-sources/r
OUT=$BUILD_DIR/android
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes

for tool in "$AAPT" unzip zip awk sed; do
  command -v "$tool" >/dev/null 2>&1 || { echo "android-build: $tool not found (apt-get install aapt android-framework-res zip unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-build: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$EXPLODED" "$AAR_CLASSES" "$AAR_TEST_CLASSES" "$GEN" "$OUT/lib-symbols" "$OUT/assets" "$OUT/resources.ap_" "$OUT/R.txt"
mkdir -p "$EXPLODED" "$AAR_CLASSES" "$AAR_TEST_CLASSES" "$GEN" "$OUT/lib-symbols" "$OUT/assets" "$CLASSES" "$TEST_CLASSES"

# 5. android-all for kotlinc (rebuilt only when android-all changes)
KOTLINC_ANDROID_ALL=$OUT/android-all-for-kotlinc.jar
if [ -n "$ANDROID_ALL_JAR" ] && [ ! "$KOTLINC_ANDROID_ALL" -nt "$ANDROID_ALL_JAR" ]; then
  cp "$ANDROID_ALL_JAR" "$KOTLINC_ANDROID_ALL.tmp"
  zip -q -d "$KOTLINC_ANDROID_ALL.tmp" 'META-INF/*.kotlin_module' || true
  mv "$KOTLINC_ANDROID_ALL.tmp" "$KOTLINC_ANDROID_ALL"
fi

# 0. the sources that are in the build: src/main/java and stubs/lib, less out-of-build.txt
SRC=$BUILD_DIR/build-src
rm -rf "$SRC"; mkdir -p "$SRC"
: > "$BUILD_DIR/build-src.txt"
for root in src/main/java stubs/lib; do
  [ -d "$BASEDIR/$root" ] || continue
  (cd "$BASEDIR" && find "$root" -type f | sort) |
    awk 'FNR == NR { sub(/[ \t]*#.*/, ""); sub(/\/$/, ""); if ($0 != "") out[$0] = 1; next }
         { p = $0; while (1) { if (p in out) next; if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) } print }' \
      "$BASEDIR/out-of-build.txt" - > "$BUILD_DIR/build-src-part.txt"
  (cd "$BASEDIR/$root" && sed "s#^$root/##" "$BUILD_DIR/build-src-part.txt" | tar -cf - -T -) | (cd "$SRC" && tar -xf -)
  cat "$BUILD_DIR/build-src-part.txt" >> "$BUILD_DIR/build-src.txt"
done
echo "android-build: $(wc -l < "$BUILD_DIR/build-src.txt") source files in the build"

manifest_package() { # package="..." of an AndroidManifest.xml
  sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1
}

explode() { # $1 = AAR, $2 = directory that receives its classes
  x=$EXPLODED/$(basename "$1" .aar)
  mkdir -p "$x"
  unzip -q -o "$1" -d "$x"
  # -n: a class that two AARs carry comes from the first in name order (the file names start with
  # the group, so AndroidX wins over com.android.support: support-compat 28 carries
  # androidx.core.graphics.drawable.IconCompatParcelizer and android.support.v4.os.ResultReceiver too)
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -n "$jar" -d "$2"; fi
  done
}

is_app_package() {
  [ "$1" = "$APP_PACKAGE" ] && return 0
  case ":$EXTRA_PACKAGES:" in *":$1:"*) return 0 ;; esac
  return 1
}

# 1. + collect the aapt arguments: app res first (it wins), then one -S per library
set -- -S "$APP_RES"
for aar in "$BUILD_DIR"/aars/main/*.aar; do
  [ -f "$aar" ] || continue
  explode "$aar" "$AAR_CLASSES"
  dir=$EXPLODED/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    set -- "$@" -S "$dir/res"
  fi
  if [ -d "$dir/assets" ]; then
    cp -R "$dir/assets/." "$OUT/assets/"
  fi
  # a library needs an R class only if it declares resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ] && ! is_app_package "$pkg"; then
      cat "$dir/R.txt" >> "$OUT/lib-symbols/$pkg"
    fi
  fi
done
for aar in "$BUILD_DIR"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$BUILD_DIR/aars/main/$(basename "$aar")" ] && continue
  explode "$aar" "$AAR_TEST_CLASSES"
done
# kotlinc reads target/aar-classes: with the library classes inside its own output directory
# (target/classes) Kotlin 1.7 cannot resolve their nested classes.
cp -R "$AAR_CLASSES/." "$CLASSES/"
cp -R "$AAR_TEST_CLASSES/." "$TEST_CLASSES/"
# androidx.test:monitor 1.8.0 has Kotlin 1.9 module metadata, fatal to Kotlin 1.7 test-compile;
# drop it from kotlinc's copy only
find "$AAR_TEST_CLASSES" -name '*.kotlin_module' -exec rm -f {} +

if [ -d "$APP_ASSETS" ]; then cp -R "$APP_ASSETS/." "$OUT/assets/"; fi
if [ -n "$(ls -A "$OUT/assets")" ]; then set -- "$@" -A "$OUT/assets"; fi

# 2. what aapt2 accepts in AARs but aapt v1 does not:
#  - a format on a framework attribute in a <declare-styleable> (constraintlayout 2.0.4:
#    <attr format="float" name="android:alpha"/> -> 'Attribute "android:alpha" has already been defined')
#  - (not an aapt error) appcompat-v7 28 sets viewInflaterClass to android.support.v7.app.AppCompatViewInflater
#    in the Theme.AppCompat bags, and aapt merges the bags of two libraries, the later -S winning:
#    its line is dropped so that AndroidX's value stays
#  - a reference to an id declared later or elsewhere, "@id/x" (material 1.3/1.4 layouts ->
#    'No resource found that matches the given name (at 'checkedButton' with value '@id/...')')
find "$EXPLODED" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e '/<item name="viewInflaterClass">android\.support\./d' {} +
find "$EXPLODED" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
#  - the same attribute defined by two libraries when one definition has enum/flag values or the
#    formats differ (the old Support Library beside AndroidX: support-compat 28 and androidx.core
#    both define fontStyle, appcompat-v7 and appcompat both define showAsAction, ...) ->
#    'Attribute "fontStyle" already defined with incompatible format.' aapt2 merges them. Here the
#    first definition in -S order (AndroidX sorts before com.android.support) is kept; a later one
#    becomes a plain reference inside its <declare-styleable>, or goes if top-level. The app's own
#    res is read, never changed.
for arg in "$@"; do
  case "$arg" in -S|-A) ;; *) if [ -d "$arg/values" ]; then ls "$arg"/values/*.xml 2>/dev/null || true; fi ;; esac
done > "$OUT/values-files.txt"
EXPLODED=$EXPLODED OUT=$OUT perl -e '
  my %def;  # attr name -> [library dir, format, has values]
  my $n = 0;
  open LOG, ">", $ENV{OUT} . "/attr-dedup.txt" or die;
  for my $f (map { chomp; $_ } <STDIN>) {
    open my $in, "<", $f or die "$f: $!"; local $/; my $x = <$in>; close $in;
    my $changed = 0; my $styleable = 0; my $dir = ($f =~ m{^(.*)/res/values/}) ? $1 : $f;
    $x =~ s{(<!--.*?-->)|(<declare-styleable\b[^>]*>)|(</declare-styleable>)|(<attr\b([^>]*?)(/)>)|(<attr\b([^>]*)>(.*?)</attr>)}{
      my $all = $&;
      if (defined $1) { $all }
      elsif (defined $2) { $styleable = 1; $all }
      elsif (defined $3) { $styleable = 0; $all }
      else {
        my $attrs = defined $4 ? $5 : $8; my $vals = defined $7;
        my ($name) = $attrs =~ /\bname="([^"]+)"/; my ($fmt) = $attrs =~ /\bformat="([^"]*)"/;
        if (!defined $name || $name =~ /^android:/ || (!$vals && !defined $fmt)) { $all }
        elsif (!exists $def{$name}) { $def{$name} = [$dir, $fmt // "", $vals]; $all }
        elsif ($def{$name}[0] eq $dir) { $all }
        elsif ($vals || $def{$name}[2] || ($fmt // "") ne $def{$name}[1]) {
          $changed = 1; $n++; print LOG "$name: kept $def{$name}[0], dropped $dir\n"; $styleable ? "<attr name=\"$name\"/>" : "";
        } else { $all }
      }
    }gse;
    if ($changed && index($f, $ENV{EXPLODED} . "/") == 0) {
      open my $out, ">", $f or die "$f: $!"; print $out $x; close $out;
    }
  }
  print "android-build: $n duplicate attribute definitions turned into references (see $ENV{OUT}/attr-dedup.txt)\n" if $n;' < "$OUT/values-files.txt"

"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" \
  "$@"

# 3. library R classes from their R.txt, with the values of the app's R.txt
for symbols in "$OUT"/lib-symbols/*; do
  [ -f "$symbols" ] || continue
  pkg=$(basename "$symbols")
  rdir=$GEN/$(echo "$pkg" | tr . /)
  mkdir -p "$rdir"
  awk -v pkg="$pkg" '
    FNR == NR { key = $1 " " $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); app[key] = v; next }
    {
      key = $1 " " $2 " " $3
      if (!(key in app) || (key in seen)) next
      seen[key] = 1
      if (!($2 in body)) { types[++n] = $2; body[$2] = "" }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " app[key] ";\n"
    }
    END {
      print "/* Generated by android-build.sh from the library R.txt and the app R.txt. */"
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) {
        t = types[i]
        print "  public static final class " t " {\n    private " t "() {}"
        printf "%s", body[t]
        print "  }"
      }
      print "}"
    }' "$OUT/R.txt" "$symbols" > "$rdir/R.java"
done

# 4. where Robolectric finds the manifest and the binary resources
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

echo "android-build: $(ls "$BUILD_DIR"/aars/main | wc -l) AARs; R classes for $APP_PACKAGE $EXTRA_PACKAGES $(ls "$OUT/lib-symbols" | tr '\n' ' ')"
