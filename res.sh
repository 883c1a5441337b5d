# sh res.sh AAR...  (run by antrun in the project dir): AAR classes -> target/classes, aapt -> target/res.apk + R classes
set -e; T=target S= P=
rm -rf $T/aar $T/r; mkdir -p $T/aar $T/r $T/classes $T/pub/values
for a; do
  d=$T/aar/$(basename $a .aar); unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes   # keep META-INF: kotlinc needs *.kotlin_module
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $T/aar/*/res/values*/*.xml   # aapt v1 knows no <id> tag
{ echo '<resources>'   # pin every constant of the two id classes: drawable 0x7f08...., mipmap 0x7f0f....
  for f in drawable:src/main/java/app/ui/drawable/DrawableResourceIds.java mipmap:src/main/java/icons/IconResourceIds.java; do
    sed -n "s|.* int \(\w*\) = \([0-9]*\);|<public type=\"${f%%:*}\" name=\"\1\" id=\"\2\"/>|p" ${f#*:}
  done; echo '</resources>'; } > $T/pub/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S $T/pub -S src/main/res $S -A src/main/assets -F $T/res.apk -J $T/r --extra-packages ${P#:}
javac -nowarn -d $T/classes $(find $T/r -name R.java)
