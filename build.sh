set -e
mkdir -p target/aar target/gen
cd target
c="java -cp $1 coursier.cli.Coursier fetch"
A=$($c org.robolectric:android-all:14-robolectric-10818077)
$c -A aar,jar --reconciliation 'androidx.*:*:relaxed' com.google.android.material:material:1.6.0 androidx.navigation:navigation-fragment-ktx:2.9.5 androidx.navigation:navigation-ui-ktx:2.9.5 androidx.core:core-splashscreen:1.0.1 dev.chrisbanes.insetter:insetter:0.6.1 com.google.dagger:hilt-android:2.57.2 androidx.test:monitor:1.8.0 >libs
for f in $(cat libs); do
case $f in
*.aar) d=aar/$(basename $f .aar); unzip -qo $f -d $d; [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes;;
*) unzip -qo $f -d classes;;
esac
done
rm -f classes/module-info.class
sed -i -e 's/<id name=/<item type="id" name=/' -e 's/format="[^"]*" \(name="android:\)/\1/g' -e 's/"@id\//"@+id\//g' -e 's/<dimen name=\("[^"]*"\)>\([^<]*%\)<\/dimen>/<item type="dimen" name=\1>\2<\/item>/' aar/*/res/*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf -- '-S %s ' aar/*/res) -I $A -J gen -F res.apk --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp $A $(find gen ../stubs -name '*.java')
