#!/bin/bash
# All-in compile of the worktree you stand in: every first-commit file (left-out list emptied) and
# every draft, so that each file's errors are its own gaps, not those of files left out.
# Usage (from the project root, after one normal build): bash tools/allin.sh [PATH-PREFIX ...]
# Writes the deduplicated errors to ../allin-<folder name>.txt ("path:line:col message", path under
# src/main/java) and prints those under the given prefixes, with a per-file count.
# Only one all-in compile runs at a time on the machine (flock).
WT=$(pwd); NAME=$(basename "$WT"); D=/tmp/allin-$NAME
mkdir -p "$D"
find "$D" -mindepth 1 -maxdepth 1 ! -name target -exec rm -rf {} +
(cd "$WT" && tar cf - --exclude=./target --exclude=./.git .) | (cd "$D" && tar xf -)
[ -d "$D/target" ] || cp -r "$WT/target" "$D/target"
rm -rf "$D/target/src" "$D/target/classes" "$D/target/aar-stamps"
head -2 "$WT/left-out.txt" > "$D/left-out.txt"
[ -d "$D/drafts/src/main/java" ] && cp -rn "$D/drafts/src/main/java/." "$D/src/main/java/"
# drafts/members/<path>: members that join the class of src/main/java/<path> before its last brace.
[ -d "$D/drafts/members" ] && (cd "$D/drafts/members" && find . -type f) | while read m; do
  python3 - "$D/src/main/java/$m" "$D/drafts/members/$m" <<'PY'
import sys
t=open(sys.argv[1]).read(); i=t.rstrip().rfind('}')
open(sys.argv[1],'w').write(t[:i]+open(sys.argv[2]).read()+t[i:])
PY
done
cd "$D" && flock /tmp/allin.lock env MAVEN_OPTS=-Xmx6g mvn -B -o -q compile > "$D/compile.log" 2>&1
python3 - "$D/compile.log" "$WT/../allin-$NAME.txt" "$@" <<'PY'
import re,sys,collections
seen=set(); out=[]
for l in open(sys.argv[1],errors='replace'):
    m=re.search(r'target/src/(\S+?\.(?:kt|java)):\[(\d+),(\d+)\] (.*)',l)
    if not m: continue
    k=m.group(1,2,3)
    if k in seen: continue
    seen.add(k); out.append('%s:%s:%s %s'%(m.group(1),m.group(2),m.group(3),m.group(4)))
open(sys.argv[2],'w').write('\n'.join(out)+'\n')
pre=sys.argv[3:]
sel=[o for o in out if not pre or any(o.startswith(p) for p in pre)]
c=collections.Counter(o.split(':')[0] for o in sel)
print('all-in errors: %d in %d files; under the prefixes: %d in %d files'%(len(out),len(set(o.split(':')[0] for o in out)),len(sel),len(c)))
for f,n in c.most_common(): print('%5d %s'%(n,f))
if not out:
    for l in open(sys.argv[1],errors='replace'):
        if 'ERROR' in l: print(l.rstrip()); 
PY
