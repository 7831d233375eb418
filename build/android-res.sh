#!/usr/bin/env bash
# android-res.sh <basedir> <build-dir> <app-package> <framework apk|jar> <framework API level>
set -euo pipefail; shopt -s nullglob
BASE=$1 T=$2 PKG=$3 FW=$4 API=$5 W=$2/android
RJAVA=$BASE/src/main/java/${PKG//.//}/R.java
command -v aapt2 >/dev/null || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$W" "$T/generated-sources/r"; mkdir -p "$W/aar" "$W/res" "$W/flat" "$T/classes" "$T/test-classes/com/android/tools"
OV=() AS=() LIBS=()
for aar in "$T"/aar/all/*.aar; do
  n=$(basename "$aar" .aar); d=$W/aar/$n
  unzip -qo "$aar" -d "$d"
  out=$T/test-classes; [ ! -f "$T/aar/main/$n.aar" ] || out=$T/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$out"; done
  [ ! -d "$d/assets" ] || AS+=(-A "$d/assets")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  r=$W/res/$n; cp -r "$d/res" "$r"
  for q in "$r"/*-v[0-9]*; do [ "${q##*-v}" -le "$API" ] || rm -rf "$q"; done  # newer than the framework
  m=$(grep -rl --include='*.xml' -e '<macro ' -e '@macro/' "$r" || true)   # inline <macro>
  [ -z "$m" ] || perl -0777 -i -e 'my %m; my @f = @ARGV;
    for (@f) { open my $h, "<", $_; my $s = <$h>; $m{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    for my $k (keys %m) { 1 while $m{$k} =~ s/\@macro\/([\w.]+)/$m{$1}/ }
    @ARGV = @f; while (<>) { s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; s/\@macro\/([\w.]+)/$m{$1}/g; print }' $m
  [ "$API" -ge 31 ] || sed -i '/<attr name="android:lStar"\/>/d' "$r/values/values.xml" 2>/dev/null || true   # core >= 1.7: attr newer than the framework
  aapt2 compile --dir "$r" -o "$W/flat/$n.zip"
  OV+=(-R "$W/flat/$n.zip"); [ ! -f "$d/R.txt" ] || LIBS+=("$d")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$W/flat/app.zip"   # linked last: app wins
[ ! -d "$BASE/src/main/assets" ] || AS+=(-A "$BASE/src/main/assets")
LINK=(aapt2 link -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay "${OV[@]}" -R "$W/flat/app.zip" "${AS[@]}")
"${LINK[@]}" -o "$W/pass1.ap_" --emit-ids "$W/pass1-ids.txt"   # pass 1: existing names
perl -ne 'if (/class (\w+)\s*\{/) { $t = $1 } elsif ($t ne "styleable" && /static (?:final )?int (\w+)\s*=\s*(\d+|0x\w+)\s*;/) {
  printf "%s %s %d\n", $t, $1, $2 =~ /^0x/ ? hex $2 : $2 }' "$RJAVA" > "$W/rjava.txt"
perl -e 'open I, $ARGV[0]; while (<I>) { ($t, $n) = /:(\w+)\/(\S+) = / or next; ($k = $n) =~ s/[.:-]/_/g; $real{"$t $k"} = $n }
  open R, $ARGV[1]; while (<R>) { ($t, $f, $v) = split; if ($n = $real{"$t $f"}) { printf "%s:%s/%s = 0x%08x\n", $ARGV[2], $t, $n, $v; $p++ } else { $u++ } }
  print STDERR "android-res: ", $p+0, " ids pinned, ", $u+0, " names undefined\n"' "$W/pass1-ids.txt" "$W/rjava.txt" "$PKG" > "$W/stable-ids.txt"
"${LINK[@]}" -o "$T/resources.ap_" --stable-ids "$W/stable-ids.txt" --output-text-symbols "$W/R.txt"   # pass 2
perl -e 'open R, $ARGV[0]; while (<R>) { $got{"$1 $2"} = hex $3 if /^int (\w+) (\w+) (0x\w+)$/ }   # verify
  open J, $ARGV[1]; while (<J>) { ($t, $f, $v) = split; next unless exists $got{"$t $f"};
    if ($got{"$t $f"} == $v) { $ok++ } else { $bad++; printf STDERR "id mismatch R.%s.%s: R.java 0x%08x, linked 0x%08x\n", $t, $f, $v, $got{"$t $f"} } }
  print STDERR "android-res: ", $ok+0, " pinned ids verified\n"; exit($bad ? 1 : 0)' "$W/R.txt" "$W/rjava.txt"
perl -e '($rtxt, $out, @libs) = @ARGV;   # library R classes
  open R, $rtxt; while (<R>) { $val{"$2 $3"} = $4 if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ }
  for $lib (@libs) { open M, "$lib/AndroidManifest.xml"; ($pkg) = join("", <M>) =~ /package="([^"]+)"/ or next;
    %cls = (); open L, "$lib/R.txt";
    while (<L>) { ($k, $t, $n) = /^(int(?:\[\])?) (\w+) (\w+) / or next;
      $v = $val{"$t $n"} // ($k eq "int" ? "0" : "{ }"); $v =~ s/^\{/new int[] {/ if $k ne "int";
      $cls{$t} .= "    public static final $k $n = $v;\n" }
    ($dir = $pkg) =~ s/\./\//g; $dir = "$out/$dir"; system("mkdir", "-p", $dir); open J, ">$dir/R.java" or die;
    print J "package $pkg;\n\npublic final class R {\n", map("  public static final class $_ {\n$cls{$_}  }\n", sort keys %cls), "}\n" }' \
  "$W/R.txt" "$T/generated-sources/r" "${LIBS[@]}"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$PKG
EOF
