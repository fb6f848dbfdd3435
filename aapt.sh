#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied into target/, puts their jars on
# the class paths and links all res/ folders with Debian's aapt into target/resources.ap_, writing
# the libraries' R classes. The app's and androidx.cardview's R.java are committed, so theirs are dropped.
set -e
fw=$1 t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for a in $t/aars/*.aar $t/test-aars/*.aar; do
  d=$t/aar/$(basename $a .aar) out=$t/classes
  [[ $a == */test-aars/* ]] && out=$t/test-classes
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  if [ -s $d/R.txt ]; then
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
    [ -d $d/res ] && res+=(-S $d/res)
  fi
done
# aapt 1 does not know these aapt2 forms
find $t/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find $t/aar -path '*/res/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $fw \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $t/generated-sources/r -F $t/resources.ap_
rm -r $t/generated-sources/r/com/milavio $t/generated-sources/r/androidx/cardview
