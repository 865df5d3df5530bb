#!/usr/bin/env python3
"""fixpoint.py [--start LIST] [--repo-local M2DIR] [--focus PREFIX ...] [--max N]

Finds which files compile. Starts from the list in LIST (default: empty, the whole tree),
runs the Maven compile (Kotlin, then javac with all errors), adds every file with an error to the
list, and repeats until the build passes or --max rounds. Writes android/not-yet-built.txt at the end
and target/fixpoint-errors.txt with every error of each round, so the errors of your own files
(--focus path prefixes, e.g. src/main/java/app/postdetail/) are printed after each round.
Run it from the repository root. New files may be excluded too (reported); stubs/ must compile.
"""
import os, re, subprocess, sys

args = sys.argv[1:]
m2 = None; focus = []; maxr = 8; start_list = None
while args:
    a = args.pop(0)
    if a == '--repo-local': m2 = args.pop(0)
    elif a == '--focus': focus.append(args.pop(0))
    elif a == '--max': maxr = int(args.pop(0))
    elif a == '--start': start_list = args.pop(0)
root = os.getcwd()
first_commit = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[-1], '--', 'src/main/java'], capture_output=True, text=True).stdout.split())
pending = set()
if start_list:
    pending = {l.strip() for l in open(start_list) if l.strip() and not l.startswith('#')}
listfile = os.path.join(root, 'android', 'not-yet-built.txt')
log = os.path.join(root, 'target', 'fixpoint-errors.txt')
os.makedirs(os.path.dirname(log), exist_ok=True)
out = open(log, 'w')
def write_list():
    with open(listfile, 'w') as f:
        f.write('# First-commit files not yet in the build (see stage.py); the list only shrinks.\n')
        for p in sorted(pending): f.write(p + '\n')
for rnd in range(maxr):
    write_list()
    import shutil; shutil.rmtree(os.path.join(root, 'target', 'classes'), ignore_errors=True)
    cmd = ['mvn', '-B', '-o', '-q', 'compile', '-Dmaven.compiler.maxerrs=100000']
    if m2: cmd.insert(1, f'-Dmaven.repo.local={m2}')
    r = subprocess.run(cmd, capture_output=True, text=True)
    text = r.stdout + r.stderr
    errs = []
    for line in text.splitlines():
        m = re.search(r'staged-src/([^:\s]+\.(?:kt|java))(?::\[?|\[)(\d+)', line)
        if m and ('ERROR' in line or 'error:' in line):
            errs.append(('src/main/java/' + m.group(1), line.strip()))
        elif 'stubs/' in line and 'ERROR' in line:
            errs.append(('stubs', line.strip()))
    bad = {f for f, _ in errs}
    out.write(f'=== round {rnd}: {len(bad)} files with errors\n')
    for f, l in sorted(set(errs)): out.write(l + '\n')
    out.flush()
    print(f'round {rnd}: exit {r.returncode}, {len(bad)} files with errors, {len(pending)} pending', flush=True)
    for f, l in sorted(set(errs)):
        if any(f.startswith(p) for p in focus): print('  ' + l[:300])
    newbad = {f for f in bad if f.startswith('src/')}
    nonfirst = newbad - first_commit
    if nonfirst:
        print('  new (not first-commit) files with errors, excluded too:', sorted(nonfirst)[:20])
    if 'stubs' in bad:
        print('  STUBS HAVE ERRORS: they must compile')
    if r.returncode == 0 and not bad:
        print('build passes; pending list written'); break
    if not newbad - pending:
        if r.returncode != 0 and not bad:
            print(text[-3000:])
        print('no further progress'); break
    pending |= newbad
write_list()
print('errors log:', log)
