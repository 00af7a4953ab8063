#!/usr/bin/env bash
# Rewrites build/sources/binding.txt with the data binding sources that compile with what the build
# has: run after a green clean build (`rm -rf target; mvn -B -o test-compile`: it compiles against
# target/classes), then build
# again. Drops, round by round, each file javac reports an error in.
set -euo pipefail
out=$(mktemp -d); set=$(mktemp)
mvn -B -o -q -Dstyle.color=never dependency:build-classpath -Dmdep.outputFile="$out.cp" >/dev/null
cp=target/classes:$(cat "$out.cp")
ls src/main/java/app/ui/binding/*.java src/main/java/app/databinding/*.java \
   src/main/java/com/almefen/chat/wowed/android/databinding/*.java src/main/java/androidx/databinding/*.java \
   src/main/java/com/almefen/chat/wowed/android/DataBinderMapperImpl.java > "$set"
while :; do
  bad=$(javac -nowarn -Xmaxerrs 10000 -proc:none -d "$out" -cp "$cp" -sourcepath "$out" \
          $(find target/generated-sources/r -name R.java) $(cat "$set") 2>&1 \
        | grep -oE '^src/main/java/[^:]+\.java' | sort -u || true)
  [ -z "$bad" ] && break
  grep -vxF -f <(echo "$bad") "$set" > "$set.new"; mv "$set.new" "$set"
done
{ echo "# Data binding: the binding classes (and the generated-per-app data binding classes) that compile"
  echo "# with what is in the build (build/binding_list.sh). The rest wait outside (see the binding report)."
  sed 's|^src/main/java/||' "$set"; } > build/sources/binding.txt
rm -rf "$out" "$out.cp" "$set"
