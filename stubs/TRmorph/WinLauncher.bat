#!/bin/sh
# Stand-in for TRmorph's Windows launcher, a sh script run by stubs/cmd.exe. It compiles the foma
# grammar beside it and runs Debian's flookup (package foma) on the words of ROOT\user-in.txt,
# writing ROOT\user-out.txt. On Linux TRMorphWrapper joins those names with a backslash, so the
# two files sit beside this folder under exactly those names.
set -e
ROOT="${0%/*}"
foma -e "source $ROOT/trmorph.foma" -e "save stack $ROOT/trmorph.fst" -s > /dev/null
flookup "$ROOT/trmorph.fst" < "$ROOT\\user-in.txt" > "$ROOT\\user-out.txt"
