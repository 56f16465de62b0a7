#!/usr/bin/env bash
# Compiles the Kotlin sources (with the Java sources in view) in a JVM of its own; $1 is Maven's
# compile class path. kotlinc writes to a folder apart from target/classes, which holds the AARs'
# classes (as its own output folder kotlinc would not see nested library classes there), and the
# result is then copied in for javac and the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/kotlin-classes
java -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -jvm-target 17 -module-name genoxxasistencia -Xjvm-default=all-compatibility \
  -Xplugin=$T/plugins/kotlin-parcelize-compiler.jar -cp "$1" -d $T/kotlin-classes \
  src/main/java stubs/motiontoast/java stubs/play-services-location/java $T/generated-sources/r
cp -r $T/kotlin-classes/. $T/classes/
