# Called by the build with every AAR: their classes go into target/classes, their resources are
# linked with the app's into target/app.apk, and R classes are made for the libraries alone.
set -e
t=target
rm -rf $t/aar $t/gen
mkdir -p $t/aar $t/gen $t/classes
res= packages=
for aar; do
  d=$t/aar/$(basename $aar .aar)
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d $t/classes
  if [ -d $d/res ]; then
    find $d/res -name 'values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res="$res -S $d/res"
  fi
  packages=$packages$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml):
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  --extra-packages $packages -m -J $t/gen -F $t/app.apk
rm $t/gen/com/zj/wuaipojie2024_2/R.java
javac -encoding UTF-8 -d $t/classes $(find $t/gen -name R.java)
# MainActivity loads 52pj; nothing calls its native sSS, so the library is empty.
gcc -shared -o $t/lib52pj.so -x c /dev/null
